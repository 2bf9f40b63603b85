/*
 * Renders the NoData view inside a lazy list item scope, for use as a list entry.
 */
package com.velleza.android.ui.studentportal.digitallibrary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.velleza.android.ui.components.NoData

@Composable
internal fun EmptyLibraryItem(scope: LazyItemScope) {
    with(scope) {
        NoData()
    }
}
