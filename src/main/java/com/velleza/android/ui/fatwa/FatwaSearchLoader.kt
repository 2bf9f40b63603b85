/*
 * Searches fatwas by number and query with language "ar". Only a success replaces
 * _searchFatwaState, so a failure keeps the old results. Loading is cleared either way.
 */
package com.velleza.android.ui.fatwa

import config.ApiDefaults
import network.ApiResult

internal suspend fun FatwaArchiveViewModel.loadSearchResults(fatwaNumber: String, query: String) {
    setLoading(true)
    when (val result = fatwaRepo.api.searchFatwas(
        ApiDefaults.apiVersion,
        fatwaNumber,
        query,
        "ar"
    )) {
        is ApiResult.Success -> {
            _searchFatwaState.value = result.data
            setLoading(false)
        }

        else -> {
            setLoading(false)
        }
    }
}
