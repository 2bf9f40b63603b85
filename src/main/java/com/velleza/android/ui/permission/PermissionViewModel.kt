/*
 * Holds one granted flag as a read-only StateFlow that starts false; setGranted replaces it, and
 * collectors see only values that differ.
 */
package com.velleza.android.ui.permission

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PermissionViewModel : ViewModel() {
    private val _granted = MutableStateFlow(false)
    val granted = _granted.asStateFlow()

    fun setGranted(granted: Boolean) {
        _granted.value = granted
    }
}
