/*
 * Acts as a LazyColumn content lambda. Invoking it with a LazyListScope adds one item, a
 * QuickLinkContentItem wired to the three callbacks given at construction.
 */
package com.velleza.android.ui.base

import androidx.compose.foundation.lazy.LazyListScope

class LazyColumnContentBuilder(
    private val onDismiss: () -> Unit,
    private val onRouteClick: (String) -> Unit,
    private val onAction: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            QuickLinkContentItem(
                onAction = onAction,
                onRouteClick = onRouteClick,
                onDismiss = onDismiss
            )
        }
    }
}
