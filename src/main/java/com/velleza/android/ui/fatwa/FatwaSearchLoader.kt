package com.velleza.android.ui.fatwa

import config.ApiDefaults
import network.ApiResult

private suspend fun FatwaArchiveViewModel.loadSearchResults(fatwaNumber: String, query: String) {
    setLoading(true)
    // Loading is cleared on every result, but only Success replaces searchResults, so a failure
    // keeps the previous list.
    when (val result = repo.api.searchFatwas(
        ApiDefaults.API_VERSION,
        fatwaNumber,
        query,
        "ar"
    )) {
        is ApiResult.Success -> {
            searchResults.value = result.data
            setLoading(false)
        }

        else -> {
            setLoading(false)
        }
    }
}
