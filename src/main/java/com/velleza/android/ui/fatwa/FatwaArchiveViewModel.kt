/*
 * Holds the state for browsing an archive of fatwas: categories, the fatwas of one category,
 * search results and one fatwa's detail. Each is exposed as a read-only StateFlow over a private
 * or internal MutableStateFlow. The suspend fetch methods call the repository's api with the "ar"
 * language code and the ApiDefaults version. They write only Success values into their flows, so a
 * failure leaves the previous value in place. The category list is fetched once in viewModelScope
 * when the view model is created, and callers start the category and detail loads.
 */
package com.velleza.android.ui.fatwa

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.UserProfileRepository
import com.velleza.android.data.entities.Fatwa
import config.ApiDefaults
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import network.ApiResult

class FatwaArchiveViewModel(
    internal val fatwaRepo: UserProfileRepository
) : ViewModel() {

    /**
     * Starts true, and in the shown code only fetchCategoryFatwas and setLoading change it, so the
     * initial category-list fetch does not clear it.
     */
    private val _loading = MutableStateFlow(true)
    val loading = _loading.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error = _error.asStateFlow()

    private val _message = MutableStateFlow<String?>(null)
    val message = _message.asStateFlow()

    private val _fatwaArchiveState = MutableStateFlow<List<Fatwa.Category>>(emptyList())
    val fatwaList = _fatwaArchiveState.asStateFlow()

    internal val _searchFatwaState = MutableStateFlow<List<Fatwa.FatwaItem>>(emptyList())
    val searchResults = _searchFatwaState.asStateFlow()

    internal val _fatwaCategoryArchiveState = MutableStateFlow<List<Fatwa.FatwaItem>>(emptyList())
    val categoryFatwas = _fatwaCategoryArchiveState.asStateFlow()

    private val _fatwaDetailState = MutableStateFlow<Fatwa.FatwaItemDetail?>(null)
    val detail = _fatwaDetailState.asStateFlow()

    private val _filters = MutableStateFlow(
        SearchFatwaValidation(mutableStateOf(null), mutableStateOf(null))
    )
    private val _form = MutableStateFlow(
        SearchFatwaInput(mutableStateOf(""), mutableStateOf(""))
    )

    /**
     * Conflated, so a send replaces any unread event and a reader sees only the latest one.
     */
    private val _events = Channel<Any>(Channel.CONFLATED)

    /** The event channel as the search, category and debounce holders send to and read it. */
    internal val eventChannel: Channel<Any> get() = _events

    /** The search fields the first-category selection reads (empty fields: no search is active). */
    internal val searchFlow get() = _form

    /** The id of the category last selected, set before its CategorySelectedEvent is sent. */
    internal val selectedCategoryId = MutableStateFlow<Long?>(null)

    init {
        viewModelScope.launch {
            fetchFatwaList()
        }

        viewModelScope.launch {
        }
    }

    suspend fun fetchFatwaList() {
        val response =
            fatwaRepo.api.getFatwaList(ApiDefaults.apiVersion, "ar", 0L)

        when (response) {
            is ApiResult.Success -> _fatwaArchiveState.value = response.value
            else -> {}
        }
    }

    /**
     * Clears the previous category's fatwas before the request so they are never shown under the
     * new category; loading is set back to false on both success and failure.
     */
    suspend fun fetchCategoryFatwas(categoryId: Long?) {

        _fatwaCategoryArchiveState.value = emptyList()
        setLoading(true)

        val response = fatwaRepo.api.getCategoryFatwas(
            ApiDefaults.apiVersion, categoryId, "ar"
        )

        when (response) {
            is ApiResult.Success -> {
                _fatwaCategoryArchiveState.value = response.value
                setLoading(false)
            }

            else -> {
                setLoading(false)
            }
        }
    }

    fun setLoading(isLoading: Boolean) {
        _loading.value = isLoading
    }

    /**
     * On failure the previous detail stays, so a caller may see the last fatwa opened rather than
     * null.
     */
    suspend fun fetchFatwaDetail(id: Long) {
        val response =
            fatwaRepo.api.getFatwaDetail(ApiDefaults.apiVersion, id, "ar")

        when (response) {
            is ApiResult.Success -> _fatwaDetailState.value = response.value
            else -> {}
        }
    }

}
