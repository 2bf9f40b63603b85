package com.velleza.android.ui.adhkar

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AdhkarViewModel : ViewModel() {

    /**
     * The open category (the first until select picks one) and the index of its text on screen.
     */
    private val _items = MutableStateFlow(Adhkar.entries.first())
    val items = _items.asStateFlow()

    private val _index = MutableStateFlow(0)
    val index = _index.asStateFlow()

    /** Opens the category whose number is page (the detail route's id) at its first text; an unknown page changes nothing. */
    fun select(page: Int?) {
        Adhkar.entries.firstOrNull { it.number == page }?.let {
            _items.value = it
            _index.value = 0
        }
    }

    /** Back to the first text ("Start again"). */
    fun restart() {
        _index.value = 0
    }

    /** On to the next text; the last one stays. */
    fun next() {
        if (_index.value < _items.value.duas.size - 1) _index.value++
    }
}
