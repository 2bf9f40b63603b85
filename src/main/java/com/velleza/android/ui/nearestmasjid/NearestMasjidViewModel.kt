package com.velleza.android.ui.nearestmasjid

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.data.entities.Masjid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.data.repository.AuthRepository

class NearestMasjidViewModel(masjidRepo: AuthRepository) : ViewModel() {
    val masjidRepository = masjidRepo
    val loadingState = MutableStateFlow(true)
    val loadingStateFlow = loadingState.asStateFlow()

    val masjids = MutableStateFlow(emptyList<Masjid.MasjidDetails>())
    val masjidsFlow = masjids.asStateFlow()

    val searchResults = MutableStateFlow(emptyList<Masjid.MasjidDetails>())

    val errorMessage = mutableStateOf<String?>(null)

    val selectedMasjid = mutableStateOf<Masjid.MasjidDetails?>(null)

    val radiusMeters = mutableStateOf(1000)

    /**
     * Conflated: a new request replaces one not yet received, so only the latest is handled and
     * send never suspends.
     */
    val requestChannel = Channel<Any>(Channel.CONFLATED)

    init {
        // Runs on Dispatchers.Default and is cancelled with viewModelScope when the ViewModel is
        // cleared.
        viewModelScope.launch(Dispatchers.Default) { DelayedTask(radiusMeters, requestChannel) }
    }
}
