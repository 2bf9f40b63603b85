package com.velleza.android.ui.hajj.campaign.detail

import locale.AppLinks

suspend fun CampaignDetailViewModel.setSelection(hajId: String?, hamlaId: Long) {
    // Stores both ids in the input state, then fetches the package's details in the app's language.
    this.input.hajId.value = hajId
    this.input.campaignId.value = hamlaId.toLong()
    this.updateCampaignRecord(hamlaId, AppLinks.toApiLanguage(AppLinks.currentLanguage()))
}
