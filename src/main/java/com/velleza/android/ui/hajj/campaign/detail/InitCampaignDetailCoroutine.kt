/*
 * Calls loadHajId only when no id is given and refresh is false.
 */
package com.velleza.android.ui.hajj.campaign.detail

suspend fun CampaignDetailViewModel.initCampaignDetail(hajId: String?, refresh: Boolean) {
    if ((hajId == null) && !refresh) {
        loadHajId()
    }
}
