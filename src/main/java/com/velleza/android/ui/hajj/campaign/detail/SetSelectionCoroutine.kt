package com.velleza.android.ui.hajj.campaign.detail

suspend fun CampaignDetailViewModel.setSelection(hajId: String?, hamlaId: Long) {
    // Stores both ids in the input state, then fetches the campaign for that pair.
    this.input.hajId.value = hajId
    this.input.campaignId.value = hamlaId.toLong()
    this.updateCampaignRecord(hamlaId, hajId.orEmpty())
}
