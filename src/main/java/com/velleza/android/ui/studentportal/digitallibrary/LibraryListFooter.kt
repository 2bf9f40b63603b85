/*
 * Adds a 20 dp vertical spacer as a lazy list item, which leaves blank space wherever the list
 * places this item.
 */
package com.velleza.android.ui.studentportal.digitallibrary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

@Composable
internal fun LibraryListFooter(scope: LazyItemScope) {
    with(scope) {
        Spacer(Modifier.height(20.dp))
    }
}
