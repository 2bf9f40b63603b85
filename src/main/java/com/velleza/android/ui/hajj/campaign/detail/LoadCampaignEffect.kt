/*
 * Starts the view model's detail load only when no id argument arrived and the screen was not
 * opened through deep linking.
 */
package com.velleza.android.ui.hajj.campaign.detail

suspend fun LoadCampaignEffect(idFromArgs: String?, isFromDeepLinking: Boolean, viewModel: CampaignDetailViewModel) {
    if (idFromArgs == null && !isFromDeepLinking) {
        viewModel.loadCampaignDetail()
    }
}
