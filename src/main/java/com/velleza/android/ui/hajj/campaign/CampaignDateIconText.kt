/*
 * Shows a date field as DateIconTextSearch, with the select-campaign title as label, the given
 * string as value, and the date icon.
 */
package com.velleza.android.ui.hajj.campaign

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R

internal val CampaignDateIconText: @Composable (String) -> Unit = {
    DateIconTextSearch(
        label = stringResource(R.string.select_campaign_title),
        value = it,
        dateIcon =  R.drawable.date_icon)
}
