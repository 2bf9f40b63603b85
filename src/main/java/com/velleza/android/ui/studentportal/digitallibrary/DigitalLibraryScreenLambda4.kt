package com.velleza.android.ui.studentportal.digitallibrary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.velleza.android.ui.about.ComposeHelpers

@Composable
internal fun LibraryFoldersAnonymousClass4(scope: LazyItemScope) {
    with(scope) {
        // The composer is passed explicitly because ComposeHelpers.spacer takes it as an argument.
        ComposeHelpers.spacer(Modifier, 20, currentComposer, 6)
    }
}
