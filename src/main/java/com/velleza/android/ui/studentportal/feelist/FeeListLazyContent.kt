/*
 * Fills a lazy list with a pay-online header, then a content item built from the enabled flag and
 * view model, then one row per pending due, in that order.
 */
package com.velleza.android.ui.studentportal.feelist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import com.velleza.android.data.entities.StudentPortal

/**
 * Implements the function type, so an instance can be passed directly as a lazy list's content
 * lambda.
 */
class FeeListLazyContent(
    private val items: List<StudentPortal.PendingDueResponse>,
    private val enabled: Boolean,
    private val model: FeeListViewModel,
    private val state: State<FeeListState>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(content = PayOnlineHeaderItem)
        scope.item { FeeListContentItem(enabled, model) }
        scope.items(items) { item -> FeeListItem(item, state, model) }
    }
}
