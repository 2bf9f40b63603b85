/*
 * Holds the nearest-masjid screen state as StateFlows and Compose states. UI calls become events
 * queued on an unlimited channel. The init block starts collectNearestMasjidSearches on
 * Dispatchers.Default with the view model scope and this view model. It runs after every property
 * above it, because Kotlin runs initializers in source order, so the channel and flows already
 * exist when that coroutine starts.
 */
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
import app.data.repository.MasjidRepository

class NearestMasjidViewModel(masjidRepo: MasjidRepository) : ViewModel() {
    val masjidRepository = masjidRepo
    val loadingState = MutableStateFlow(true)
    val loadingStateFlow = loadingState.asStateFlow()

    val masjids = MutableStateFlow(emptyList<Masjid.MasjidDetails>())
    val masjidsFlow = masjids.asStateFlow()

    val searchResults = MutableStateFlow(emptyList<Int>())

    val errorMessage = mutableStateOf<String?>(null)

    val selectedMasjid = mutableStateOf<Masjid.MasjidDetails?>(null)

    /**
     * Defaults to 1000 metres; masjidId reads it once at construction, so later changes here do
     * not alter masjidId's starting value.
     */
    val radiusMeters = mutableStateOf(1000)

    val latitude = MutableStateFlow<String?>(null)
    val longitude = MutableStateFlow<String?>(null)

    /** The search distance in metres; the first search uses [radiusMeters]. */
    val masjidId = MutableStateFlow<Int?>(radiusMeters.value)

    /**
     * Unlimited: every request is kept in order until received, so none is dropped and
     * send never suspends.
     */
    val requestChannel = Channel<Any>(Channel.UNLIMITED)

    init {
        viewModelScope.launch(Dispatchers.Default) { collectNearestMasjidSearches(this, this@NearestMasjidViewModel) }
    }

    /**
     * trySend on an unlimited channel does not suspend, so this returns at once; coordinates are
     * turned into text with toString, e.g. 51.5 becomes "51.5".
     */
    fun getNearestMasjids(latitude: Double, longitude: Double) {
        requestChannel.trySend(Coordinates(latitude.toString(), longitude.toString()))
    }

    /** The slider gives kilometres; the search takes metres. */
    fun onDistanceChanged(km: Float) {
        // toInt truncates toward zero: 2.5 km gives 2500 metres, and 0.0005 km gives 0.5, which
        // becomes 0.
        requestChannel.trySend(MasjidIdEvent((km * 1000).toInt()))
    }

    fun addToFavorites(masjid: Masjid.MasjidDetails) = MasjidSelectAction(FavoriteListUpdater(this, 0), masjid).invoke()

    fun removeFromFavorites(masjid: Masjid.MasjidDetails) = MasjidDetailsAction(FavoriteListUpdater(this, 1), masjid).invoke()
}
