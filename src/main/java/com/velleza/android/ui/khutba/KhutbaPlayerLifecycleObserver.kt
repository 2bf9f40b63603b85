/*
 * Ties an ExoPlayer's lifetime to the host lifecycle. ON_START builds a player, loads the khutba's
 * distinct audio URLs as a playlist and resumes at a stored item index and position. ON_STOP saves
 * that index and position, then stops and releases the player. The view model's playerState is the
 * shared handle: it is set on start even when no audio URL exists, which leaves an empty,
 * unprepared player, and it is cleared on stop. The wake lock made on start is kept in
 * wakeLockRef, the same reference that KhutbaLazyColumnContent passes on.
 */
package com.velleza.android.ui.khutba

import android.content.Context
import android.net.Uri
import android.os.PowerManager
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.velleza.android.data.entities.Khutba
import kotlin.jvm.internal.Ref

class KhutbaPlayerLifecycleObserver(
    private val context: Context,
    private val viewModel: KhutbaViewModel,
    private val detail: Khutba.KhutbaDetail,
    private val firstState: State<*>,
    private val secondState: State<*>,
    private val thirdState: State<*>,
    private val wakeLockRef: Ref.ObjectRef<PowerManager.WakeLock?>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                val player = ExoPlayer.Builder(context).build()
                // One audio source per language that has a URL, without duplicates
                val uris = KhutbaLanguage.entries.mapNotNull { language ->
                    getAudioUrlForLang(language, detail)?.let { url -> Uri.parse(url) }
                }.distinct()
                if (uris.isNotEmpty()) {
                    val items = uris.map { uri ->
                        MediaItem.Builder()
                            .setMediaId(detail.id.toString())
                            .setUri(uri)
                            .setTag(firstState.value as KhutbaLanguage?)
                            .build()
                    }
                    player.setMediaItems(items)
                    // Stopping at each item's end keeps playback from running into the next
                    // language's audio. Together with playWhenReady set to false, nothing plays
                    // until the user starts it.
                    player.pauseAtEndOfMediaItems = true
                    player.playWhenReady = false
                    // secondState supplies the item index and thirdState the position in
                    // milliseconds. For example, 1 and 30000 start the second source 30 seconds
                    // in.
                    player.seekTo((secondState.value as Number).toInt(), (thirdState.value as Number).toLong())
                    player.addListener(viewModel.playerHolder)
                    player.addAnalyticsListener(viewModel.playerManager)
                    val powerManager = context.getSystemService("power") as PowerManager
                    val wakeLock = powerManager.newWakeLock(536871040, "SampleApp:KhutbaPlayingWakeLock")
                    wakeLockRef.element = wakeLock
                    // acquire takes a timeout in milliseconds, so the lock frees itself after ten
                    // minutes even if ON_STOP never arrives.
                    wakeLock?.acquire(600000L)
                    // prepare runs last, after the listeners are attached, so they observe the
                    // preparation events.
                    player.prepare()
                }
                viewModel.playerState.value = player
            }
            Lifecycle.Event.ON_STOP -> {
                viewModel.playerState.value?.let { player ->
                    viewModel.savedState["current_item"] = player.currentMediaItemIndex
                    viewModel.savePlaybackPosition(player.currentPosition)
                    player.stop()
                    // The lock is released only while it is still held, so a lock that already
                    // timed out is not released a second time.
                    if (wakeLockRef.element?.isHeld == true) {
                        wakeLockRef.element?.release()
                    }
                    player.release()
                    viewModel.playerState.value = null
                }
            }
            else -> {}
        }
    }
}
