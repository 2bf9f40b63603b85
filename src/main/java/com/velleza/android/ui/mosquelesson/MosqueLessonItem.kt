package com.velleza.android.ui.mosquelesson

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velleza.android.ui.about.ComposeHelpers

@Composable
internal fun LazyItemScope.MosqueLessonItem() {
    // Draws only a 16 spacer and reads no lesson data.
    ComposeHelpers.spacer(Modifier, 16)
}
