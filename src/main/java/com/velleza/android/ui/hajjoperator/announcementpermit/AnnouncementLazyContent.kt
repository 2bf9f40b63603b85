package com.velleza.android.ui.hajjoperator.announcementpermit

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.velleza.android.data.entities.HajjOperator

class AnnouncementLazyContent(
    private val hajjOperator: HajjOperator.HajjOperatorDetails,
    private val onNavigate: (String) -> Unit,
    private val licenses: State<List<Item>>
) : LazyListScope.() -> Unit {

    /**
     * Row order is fixed: first composable, operator details, the optional hamlaID row, then one
     * row per license. With null keys, rows are keyed by position.
     */
    override fun invoke(lazyListScope: LazyListScope) = lazyListScope.run {
        item(content = AnnouncementPermitComposables.firstComposable)

        item(content = AnnouncementPermitContentItem1(hajjOperator))

        if (hajjOperator.hamlaID != null) {
            item(content = AnnouncementPermitContentItem2(onNavigate))
        }

        // Read here so that a change to licenses rebuilds the rows.
        val value = licenses.value
        items(
            count = value.size,
            key = null,
            contentType = { null },
            itemContent = AnnouncementPermitItemContent(value, onNavigate)
        )
    }
}
