/*
 * Launches two independent coroutines. One stores the ids and loads the record. The other runs the
 * debounced event collector on Dispatchers.Default.
 */
package com.velleza.android.ui.hajj.campaign.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CampaignDetailViewModel.loadCampaignDetail(hajId: String?, hamlaId: Long) {
    viewModelScope.launch {
        setSelection(hajId, hamlaId)
    }
    viewModelScope.launch(context = Dispatchers.Default) {
        debounceSearch(scope = this)
    }
}
