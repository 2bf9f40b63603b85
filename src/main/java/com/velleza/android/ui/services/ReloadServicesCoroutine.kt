/*
 * Launches ServicesInitializer.initialize again on the view model's scope and returns without
 * waiting.
 */
package com.velleza.android.ui.services

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ReloadServicesCoroutine(model: ServiceViewModel) {
        model.viewModelScope.launch {
            ServicesInitializer(model).initialize()
        }
    }
