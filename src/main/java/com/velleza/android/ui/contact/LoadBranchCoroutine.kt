/*
 * Fetches branches into the view model and selects the first one, with the loading flag raised for
 * the call.
 */
package com.velleza.android.ui.contact

import network.ApiResult.Success

suspend fun loadBranchCoroutine(viewmodel: ContactAndSupportViewModel) {
    viewmodel.mutableLoading.value = true
    when (val r = viewmodel.masterRepo.getBranches()) {
        is Success -> {
            viewmodel.mutableBranches.value = r.data
            // On an empty list firstOrNull sets the selection to null; a non-success result leaves
            // both values unchanged.
            viewmodel.mutableSelectedBranch.value = viewmodel.mutableBranches.value.firstOrNull()
        }

        else -> r::class
    }
    viewmodel.mutableLoading.value = false
}
