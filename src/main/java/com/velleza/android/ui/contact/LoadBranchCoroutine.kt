package com.velleza.android.ui.contact

import network.ApiResult.ApiError
import network.ApiResult.Success

suspend fun loadBranchCoroutine(viewmodel: ContactAndSupportViewModel) {
    viewmodel.mutableLoading.value = true
    // loadBranches must return at least one branch, because first() throws on an empty list.
    when (val r = viewmodel.masterRepo.loadBranches()) {
        is Success -> {
            viewmodel.mutableBranches.value = r.data
            viewmodel.mutableSelectedBranch.value = viewmodel.mutableBranches.value.first()
        }

        is ApiError -> r::class
    }
    // Loading is cleared on both outcomes; on ApiError the branches and selection keep their
    // previous values.
    viewmodel.mutableLoading.value = false
}
