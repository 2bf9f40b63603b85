/*
 * Fills a LazyColumn's scope with one page of rows: a top spacer, one row per element of items, a
 * loading row while state.loading is set, then a bottom spacer. Because the class implements
 * Function1<LazyListScope, Unit>, an instance can be passed directly as a LazyColumn content
 * lambda.
 */
package com.velleza.android.ui.mediacenter

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

// kind 0 builds the album list, any other value the news list.
class LazyColumnContentLambda(
    private val items: List<Any>,
    private val state: MediaPagination,
    private val onItemClick: (Any) -> Unit,
    private val kind: Int
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                scope.item(content = AlbumPageTopSpacer)
                scope.items(items) { AlbumItem(it, onItemClick) }
                // The loading row goes after the last item and before the bottom spacer, so it
                // shows at the list's end only while a fetch runs.
                if (state.loading) {
                    scope.item(content = AlbumPageLoadingItem)
                }
                scope.item(content = AlbumPageBottomSpacer)
            }
            else -> {
                scope.item(content = NewsPageTopSpacer)
                scope.items(items) { NewsItem(it, onItemClick) }
                if (state.loading) {
                    scope.item(content = NewsPageLoadingItem)
                }
                scope.item(content = NewsPageBottomSpacer)
            }
        }
    }
}
