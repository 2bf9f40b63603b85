package com.velleza.android.ui.mediacenter

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.AccountRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds news and album lists with their pagination and error state; both loads start when the view
 * model is created.
 */
class MediaCenterViewModel(
    private val mediaRepo: AccountRepository
): ViewModel() {

    /**
     * Starts true so the news tab first shows the loading indicator.
     */
    private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()
    fun setLoading(state: Boolean){
        loadingState.value = state
    }

    /**
     * Compose state, read directly by the pages through .value.
     */
    val newsState = mutableStateOf(MediaPagination())
    val albumState = mutableStateOf(MediaPagination())

    /**
     * News Section
     */
    private val newsFlowState: MutableStateFlow<List<Any>> = MutableStateFlow(emptyList())
    val news: StateFlow<List<Any>> = newsFlowState.asStateFlow()
    /**
     * Null means no error for this section.
     */
    private val newsErrorState: MutableStateFlow<String?> = MutableStateFlow(null)
    val newsError: StateFlow<String?> = newsErrorState.asStateFlow()

    /**
     * Album Section
     */
    private val albumsFlowState: MutableStateFlow<List<Any>> = MutableStateFlow(emptyList())
    val albums: StateFlow<List<Any>> = albumsFlowState.asStateFlow()
    private val albumErrorState: MutableStateFlow<String?> = MutableStateFlow(null)
    val albumError: StateFlow<String?> = albumErrorState.asStateFlow()

    init {
        setLoading(true)
        // News and albums load in separate coroutines so neither waits for the other; both stop
        // when the view model is cleared.
        viewModelScope.launch {
            LoadNewsCoroutine()
        }
        viewModelScope.launch {
            LoadAlbumsCoroutine()
        }
        setLoading(false)
    }
}
