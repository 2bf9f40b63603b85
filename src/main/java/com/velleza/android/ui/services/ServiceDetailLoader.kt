/*
 * Fetches one service card by id and, on success, publishes it to the view model's detail state;
 * other results leave the old value.
 */
package com.velleza.android.ui.services

import network.ApiResult.Failure
import network.ApiResult.Success

internal class ServiceDetailLoader(
    private val viewModel: ServiceViewModel,
    private val serviceId: Long
) {
    suspend fun run() {
        when (val result = viewModel.serviceCardRepo.getServiceCard(serviceId.toString())) {
            is Success -> {
                viewModel.mutableServiceDetail.value = result.data
            }

            else -> {}
        }
    }
}
