/*
 * Holds the media center's state. This is a loading flag plus news and album lists and nullable
 * news and album items exposed as read-only StateFlows, along with Compose paging state for each
 * list. Construction starts the news and album loads in parallel. A third coroutine waits for both
 * before clearing loading.
 */
package com.velleza.android.ui.mediacenter

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.MediaRepository
import com.velleza.android.data.entities.Media
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MediaCenterViewModel(
    val mediaRepository: MediaRepository
): ViewModel() {

    /**
     * Starts as true, so the first frame already shows loading before init runs.
     */
    private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()
    fun setLoading(state: Boolean){
        loadingState.value = state
    }

    /**
     * These are Compose MutableStates, not flows. The screen reads .value directly during
     * composition.
     */
    val newsState = mutableStateOf(MediaPagination())
    val albumState = mutableStateOf(MediaPagination())

    /**
     * News Section
     */
    internal val newsFlowState: MutableStateFlow<List<Media.News>> = MutableStateFlow(emptyList())
    /**
     * Read-only view of newsFlowState; writes go through the internal MutableStateFlow.
     */
    val news: StateFlow<List<Media.News>> = newsFlowState.asStateFlow()
    /**
     * The news item the detail screen shows; null until one has loaded.
     */
    internal val newsErrorState: MutableStateFlow<Media.News?> = MutableStateFlow(null)
    val newsError: StateFlow<Media.News?> = newsErrorState.asStateFlow()

    /**
     * Album Section
     */
    internal val albumsFlowState: MutableStateFlow<List<Media.Album>> = MutableStateFlow(emptyList())
    val albums: StateFlow<List<Media.Album>> = albumsFlowState.asStateFlow()
    /**
     * Nullable and null until set.
     */
    internal val albumErrorState: MutableStateFlow<Media.Album?> = MutableStateFlow(null)
    val albumError: StateFlow<Media.Album?> = albumErrorState.asStateFlow()

    /**
     * Both loads are launched before the joining coroutine. That lets them run at the same time,
     * and loading flips to false only after both jobs are complete.
     */
    init {
        setLoading(true)
        val newsJob = viewModelScope.launch {
            LoadNewsCoroutine()
        }
        val albumsJob = viewModelScope.launch {
            LoadAlbumsCoroutine()
        }
        viewModelScope.launch {
            newsJob.join()
            albumsJob.join()
            setLoading(false)
        }
    }

    /**
     * Builds a MediaCenterRouteLoader around this view model and the slug, which may be null, and
     * returns whatever load() returns.
     */
    fun loadNewsDetail(slug: String?) = MediaCenterRouteLoader(this, slug).load()
}
