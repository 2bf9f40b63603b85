/*
 * Reacts to each selected pager index by storing it as the page index and, if it points inside the
 * owner list, loading that owner's service cards into the view model's detail list. Only the most
 * recent load can finish, because each new index cancels the previous job before starting its own.
 */
package com.velleza.android.ui.services

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.velleza.android.data.entities.ServiceCard
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import network.ApiResult.Failure
import network.ApiResult.Success

internal class ServiceIndexCollector(
    private val viewModel: ServiceViewModel,
    private val servicesState: State<List<ServiceCard.Owner>>
) : FlowCollector<Int> {
    private var fetchJob: Job? = null

    override suspend fun emit(value: Int) {
        viewModel.pageIndex.value = value
        // An empty list or an index past the end still updates the page index but starts no fetch,
        // e.g. index 3 with 3 owners.
        if (servicesState.value.isNotEmpty() && value < servicesState.value.size) {
            val id = servicesState.value[value].serviceOwnerId.toInt()
            fetchJob?.cancel()
            fetchJob = viewModel.viewModelScope.launch {
                // On Failure the list is cleared, so no other owner's services show under this tab.
                when (val result = viewModel.serviceCardRepo.getServiceCardsByOwner(id.toString())) {
                    is Success -> {
                        viewModel._details.value = result.data
                    }

                    else -> {
                        viewModel._details.value = emptyList()
                    }
                }
            }
        }
    }
}
