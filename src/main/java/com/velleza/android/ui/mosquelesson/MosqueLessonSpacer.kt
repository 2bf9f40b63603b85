/*
 * Emits a fixed 16 dp vertical gap; as a LazyItemScope extension it can be called only from within
 * a lazy list item.
 */
package com.velleza.android.ui.mosquelesson

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.MosqueLessonSpacer() {
    Spacer(Modifier.height(16.dp))
}
