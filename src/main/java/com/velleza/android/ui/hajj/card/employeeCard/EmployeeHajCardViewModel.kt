/*
 * Holds the employee card screen's state as state flows: the fetched card, a URL and whether that
 * URL is visible. loadCard fetches a card through the repository's checkStatus and stores the
 * result in card. The ApiError, Failure and unknown results all reset card to null. The URL flag
 * and value are public mutable flows that outside code sets, while readers use their read-only
 * views.
 */
package com.velleza.android.ui.hajj.card.employeeCard

import androidx.lifecycle.ViewModel
import com.velleza.android.data.entities.Hajj
import com.velleza.android.util.EmptyResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import network.ApiResult
import app.data.repository.HajjRepository
import app.data.repository.SettingsStore

class EmployeeHajCardViewModel : ViewModel {

    private val hajjRepository: HajjRepository
    private val _card = MutableStateFlow<Hajj.EmployeeHajCard?>(null)
    val card = _card.asStateFlow()
    val _isUrlVisible = MutableStateFlow(false)
    val isUrlVisible = _isUrlVisible.asStateFlow()

    val _url = MutableStateFlow<String?>(null)
    val url = _url.asStateFlow()

    constructor(
        hajjRepo: HajjRepository,
        userPrefRepo: SettingsStore
    ) {
        hajjRepository = hajjRepo
    }

    /**
     * A thrown exception is caught here, and card then keeps its earlier value instead of being
     * cleared as the error results do.
     */
    suspend fun loadCard(url: String) {
        try {
            when (val result = hajjRepository.checkStatus(url)) {
                is ApiResult.Success -> {
                    _card.value = result.data
                }

                is ApiResult.ApiError -> {
                    EmptyResult
                    _card.value = null
                }

                is ApiResult.Failure -> {
                    EmptyResult
                    result.exception.message
                    _card.value = null
                }

                is ApiResult.ApiResultUnknown -> {
                    EmptyResult
                    result.exception.message
                    _card.value = null
                }
            }
        } catch (e: Exception) {
            EmptyResult
            e.message
        }
    }

}
