/*
 * Starts loading the service owners in the view model's scope and stores them in the owner state
 * on success; failures leave that state unchanged.
 */
package com.velleza.android.ui.services

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import network.ApiResult.Failure
import network.ApiResult.Success

internal class ServicesInitializer(
    private val viewModel: ServiceViewModel
) {
    fun initialize() {
        viewModel.viewModelScope.launch {
            when (val result = viewModel.serviceCardRepo.getServiceOwners()) {
                is Success -> {
                    viewModel._services.value = result.data
                }

                else -> {}
            }
        }
    }
}
