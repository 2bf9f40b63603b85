/*
 * Holds the detail screen's state as three StateFlows, each pairing a public mutable flow that the
 * screen writes directly with a read-only view that it collects.
 */
package com.velleza.android.ui.qurandetail

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class QuranDetailViewModel : ViewModel() {
    val _translationEnabled = MutableStateFlow(false)
    val translationEnabled: StateFlow<Boolean> = _translationEnabled.asStateFlow()

    val _page = MutableStateFlow<Int?>(null)
    val page: StateFlow<Int?> = _page.asStateFlow()

    /**
     * Holds a Compose Offset rather than an index number, and starts null.
     */
    val _ayaIndex = MutableStateFlow<androidx.compose.ui.geometry.Offset?>(null)
    val ayaIndex: StateFlow<androidx.compose.ui.geometry.Offset?> = _ayaIndex.asStateFlow()



    init {
        _page.value = null
        _ayaIndex.value = null
    }
}
