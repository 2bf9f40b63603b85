package com.velleza.android.ui.khutba

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun KhutbaViewModel.loadKhutbaAudioAction(id: Long?) {
    if (id == null) {
        // Launched in viewModelScope, so loading stops when the view model is cleared.
        viewModelScope.launch {
            loadKhutbaAudioTask(null)
        }
    } else {
        viewModelScope.launch {
            loadKhutbaAudioTask(id)
        }
    }
}
