/*
 * Runs ServiceDetailLoader for one service id on the view model's scope, returning at once.
 */
package com.velleza.android.ui.services

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun LoadServiceCoroutine(
    model: ServiceViewModel,
    serviceId: Long
) {
    model.viewModelScope.launch {
        ServiceDetailLoader(model, serviceId).run()
    }
}
