/*
 * Wraps the summary arguments as a LazyListScope function that adds two items: the summary
 * content, then an 8 dp spacer.
 */
package com.velleza.android.ui.hajj.campaign.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SummaryLazyColumnContent(private val summary: CampaignDetailInput, private val expanded: Boolean, private val summaryText: String) :
    Function1<LazyListScope, Unit> {
    /**
     * Each call appends both items again, so call it once per list content block.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item { SummaryItemContent(summary, expanded, summaryText) }
        scope.item {
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
