/*
 * Holds one card screen's state as flows: loadCard fetches a record by id and publishes it, or
 * null on any error result or non-cancellation exception. openUrl stores a URL and raises the
 * loading flag; both are exposed as mutable flows and also as read-only views.
 */
package com.velleza.android.ui.hajj.card

import app.data.repository.HajjRepository
import app.data.repository.SettingsStore
import androidx.lifecycle.ViewModel
import com.velleza.android.data.entities.Hajj
import network.ApiResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class HajjCardViewModel(
    private val hajjRepo: HajjRepository,
    userPrefRepo: SettingsStore
): ViewModel() {
    private val _card = MutableStateFlow<Hajj.HajCard?>(null)
    val card = _card.asStateFlow()

    val loading = MutableStateFlow(false)
    val url = MutableStateFlow<String?>(null)
    val urlFlow = url.asStateFlow()
    val loadingFlow = loading.asStateFlow()

    fun openUrl(url: String) {
        this.url.value = url
        loading.value = true
    }

    /**
     * Must run in a coroutine; a failed fetch replaces any card loaded earlier with null.
     */
    suspend fun loadCard(packageId: Long) {
        try {
            when(val c = hajjRepo.fetchRecordById(packageId)) {
                is ApiResult.Success -> {
                    _card.value = c.data
                }
                is ApiResult.ApiError -> {
                    _card.value = null
                }
                is ApiResult.Failure -> {
                    // the error message is read but not reported
                    c.throwable.message
                    _card.value = null
                }
                is ApiResult.ApiResultUnknown -> {
                    c.throwable.message
                    _card.value = null
                }
            }
        }catch (e: Exception) {
            // Rethrows cancellation so the calling coroutine still stops; every other exception
            // leaves the card null.
            if (e is CancellationException) throw e
            e.message
            _card.value = null
        }
    }
}
