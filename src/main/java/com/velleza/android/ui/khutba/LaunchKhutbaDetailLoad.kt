/*
 * Starts fetchKhutbaDetail in viewModelScope, so the call returns at once; a null id fetches the
 * latest khutba.
 */
package com.velleza.android.ui.khutba

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun KhutbaViewModel.launchKhutbaDetailLoad(id: Long?) {
    if (id == null) {
        viewModelScope.launch {
            fetchKhutbaDetail(null)
        }
    } else {
        viewModelScope.launch {
            fetchKhutbaDetail(id)
        }
    }
}
