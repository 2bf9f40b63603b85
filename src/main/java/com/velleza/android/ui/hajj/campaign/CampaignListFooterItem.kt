/*
 * Lazy-list item content that draws only a blank spacer 40 dp tall, leaving empty room wherever
 * the list places it.
 */
package com.velleza.android.ui.hajj.campaign

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val CampaignListFooterItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(40.dp))
}
