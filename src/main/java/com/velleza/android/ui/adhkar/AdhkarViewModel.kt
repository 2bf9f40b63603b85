package com.velleza.android.ui.adhkar

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AdhkarViewModel : ViewModel() {

    /**
     * Both flows start fixed: all entries, and index 0 for the first one. Nothing in this class
     * changes either one.
     */
    private val _items = MutableStateFlow(Adhkar.entries.toList())
    val items = _items.asStateFlow()

    private val _index = MutableStateFlow(0)
    val index = _index.asStateFlow()
}
