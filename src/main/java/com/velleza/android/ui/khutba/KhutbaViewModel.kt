/*
 * Holds the state of a khutba screen and drives one ExoPlayer whose media items are the khutba's
 * audio, one per language. Each piece of state is a private MutableStateFlow exposed read-only,
 * and the current item and playback position are kept in the SavedStateHandle. A collector started
 * at creation reloads the archive whenever the year changes. The player is built by preparePlayer,
 * paused, sought or toggled by the control methods, and torn down by releasePlayer. Language
 * switches seek the same player to another item rather than building a new one.
 */
package com.velleza.android.ui.khutba

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.velleza.android.data.entities.Khutba
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import playback.PlayerListener
import app.data.repository.KhutbaRepository
class KhutbaViewModel(
    val repository: KhutbaRepository,
    val savedState: SavedStateHandle,
    val firebaseAnalytics: FirebaseAnalytics,
) : ViewModel() {

    /**
     * Starts true, so the screen counts as loading until setLoading(false) is called.
     */
    private val loadingState = MutableStateFlow(true)
    val loading = loadingState.asStateFlow()

    private val languageState = MutableStateFlow(Language.English)
    val language = languageState.asStateFlow()

    internal val khutbaDetailState: MutableStateFlow<Khutba.KhutbaDetail?> = MutableStateFlow(null)
    val khutbaDetail = khutbaDetailState.asStateFlow()

    private val sectionState = MutableStateFlow<KhutbaDetailData?>(KhutbaDetailData.First)
    val section = sectionState.asStateFlow()

    /**
     * At most one player lives here: preparePlayer replaces it and releasePlayer sets it back to
     * null.
     */
    val playerState = MutableStateFlow<ExoPlayer?>(null)
    val playerHolder = NoOpKhutbaHandler()
    /**
     * Added as an analytics listener in preparePlayer; each Boolean it reports is copied into
     * playing.
     */
    val playerManager = PlayerListener { setPlaying(it) }

    /**
     * Both values live in the SavedStateHandle under these keys, so they outlast recreation of the
     * ViewModel; setLanguage and savePlaybackPosition are the writers.
     */
    val currentItem = savedState.getStateFlow("current_item", 0)
    val playbackPosition = savedState.getStateFlow("playback_position", 0L)

    private val playingState = MutableStateFlow(false)
    val playing = playingState.asStateFlow()

    private val fullscreenState = MutableStateFlow(false)
    val fullscreen = fullscreenState.asStateFlow()

    var volume: Float = 0f

    internal val filterState = MutableStateFlow(emptyList<Khutba.KhutbaArchive>())
    val filter = filterState.asStateFlow()

    private val yearState = MutableStateFlow(LocalDate.now().year)
    val year = yearState.asStateFlow()

    private val monthState = MutableStateFlow(LocalDate.now().monthValue)
    val month = monthState.asStateFlow()

    /**
     * Conflated: an event not yet received is replaced by a newer one.
     */
    val events = Channel<Any>(Channel.CONFLATED)

    init {
        playerState.value?.let {
            volume = it.volume
        }
        // StateFlow emits its current value first, so the current year's archive loads at
        // creation; collectLatest cancels a load still running when another year arrives.
        viewModelScope.launch(Dispatchers.Default) {
            year.collectLatest { year ->
                loadKhutbaArchive(year, month.value)
            }
        }
    }

    fun addAnalyticsParams(bundle: ParametersBuilder) {
        // Without a loaded detail no khutba parameters are added; null fields are skipped one by
        // one.
        khutbaDetail.value?.let {
            bundle.run {
                it.articleDate?.let {
                    param("khutba_date", it)
                }
                it.id?.let {
                    param("khutba_id", it.toLong())
                }
                it.titleAr?.let {
                    param("khutba_title_ar", it)
                }
                it.titleEn?.let { param("khutba_title_en", it) }
                param("khutba_lang", language.value.name)
            }
        }
    }

    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    fun setLanguage(lang: Language) {
        languageState.value = lang
        // The enum position doubles as the media item index, matching the order preparePlayer
        // builds items in; for example, the second language is item 1.
        val currentItem = Language.values().indexOf(lang)
        savedState["current_item"] = currentItem
        khutbaDetail.value?.let { khutba ->
            getAudioUrlForLang(lang, khutba).let {
                // Without audio for the new language the player is paused, but current_item is
                // still moved to that language.
                if (it.isNullOrBlank()) {
                    playerState.value?.let { player ->
                        player.pause()
                    }
                    setPlaying(false)
                } else {
                    playerState.value?.let {
                        // Moves to the new language's item at the same position, so listening
                        // continues where it was.
                        it.seekTo(currentItem, it.currentPosition)
                        savePlaybackPosition(it.currentPosition)
                    }
                }
            }
        }
    }

    fun setPlaying(playing: Boolean) {
        playingState.value = playing
    }

    fun savePlaybackPosition(position: Long) {
        savedState["playback_position"] = position
    }

    fun setPlaybackPosition(position: Long) = savePlaybackPosition(position)

    fun setFullscreen(fullscreen: Boolean) {
        fullscreenState.value = fullscreen
    }

    fun setSection(section: KhutbaDetailData) {
        sectionState.value = section
    }

    /** The archive of a year and month; the year change also reloads through the collection in init. */
    fun selectMonth(year: Int, month: Int) {
        // Month is written first so that month.value is already current when the year collector
        // reads it.
        monthState.value = month
        yearState.value = year
    }

    suspend fun loadKhutbas(year: Int, month: Int) = loadKhutbaArchive(year, month)

    /** A null id loads the last khutba, any other the khutba with that reference. */
    fun loadKhutbaDetail(id: Long?) = launchKhutbaDetailLoad(id)

    suspend fun initLanguage(lang: String?) = resolveLanguageAction(lang)

    /**
     * Builds the player with one item per language (the item index is the language's position)
     * and resumes at [item] and [position]; nothing is prepared when [url] is blank.
     */
    fun preparePlayer(context: Context, url: String?, item: Int, position: Long) {
        // Without a loaded detail nothing happens and any existing player is kept.
        val detail = khutbaDetail.value ?: return
        // Releasing first ensures the old player never outlives its replacement.
        releasePlayer()
        val player = ExoPlayer.Builder(context).build()
        player.addListener(playerHolder)
        player.addAnalyticsListener(playerManager)
        if (!url.isNullOrBlank()) {
            // A language without a URL still gets an item, so item indices stay aligned with
            // language positions.
            player.setMediaItems(Language.entries.map { MediaItem.fromUri(getAudioUrlForLang(it, detail) ?: "") })
            // Stops playback from running on into the next language's item.
            player.pauseAtEndOfMediaItems = true
            player.playWhenReady = false
            player.seekTo(item, position)
            player.prepare()
        }
        // Published even when the URL is blank, in which case the player is left unprepared with
        // no items.
        playerState.value = player
    }

    fun pausePlayer() {
        playerState.value?.let {
            // The position is saved before pausing so it can be restored later.
            savePlaybackPosition(it.currentPosition)
            it.pause()
        }
        setPlaying(false)
    }

    fun releasePlayer() {
        playerState.value?.release()
        playerState.value = null
        setPlaying(false)
    }

    /** Play when paused, pause when playing; a language without audio plays nothing. */
    fun playAudio(player: ExoPlayer, url: String?) {
        if (url.isNullOrBlank()) return
        // Both the toggle and the new flag come from the state before the call: playing becomes
        // paused, and the reverse.
        if (playing.value) player.pause() else player.play()
        setPlaying(!playing.value)
    }

    /** Back to the start of the language's item, paused. */
    fun stopPlayer(player: ExoPlayer, item: Int) {
        player.pause()
        player.seekTo(item, 0L)
        savePlaybackPosition(0L)
        setPlaying(false)
    }

    /**
     * When playing is false the player is not paused, so its current play state stays as it was.
     */
    fun seekTo(player: ExoPlayer, position: Long, playing: Boolean, item: Int) {
        player.seekTo(item, position)
        savePlaybackPosition(position)
        if (playing) player.play()
    }
}
