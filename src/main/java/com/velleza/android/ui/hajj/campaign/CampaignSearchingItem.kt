/*
 * Gives a lazy list a loading row: the AwqafLoading indicator with 20 dp of space above and below
 * it.
 */
package com.velleza.android.ui.hajj.campaign

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velleza.android.ui.components.AwqafLoading

internal val CampaignSearchingItem: @Composable LazyItemScope.() -> Unit = {
    AwqafLoading(Modifier
        .padding(vertical = 20.dp))
}
