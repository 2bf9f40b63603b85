/*
 * Applies an athan track choice, optionally stopping playback first, then always reports the track
 * to onSelected.
 */
package com.velleza.android.ui.settings

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import com.velleza.android.util.AthanSound

internal class TrackSelectionHandler(
    private val stopOnSelect: Boolean,
    private val tracks: Array<AthanSound>,
    private val onSelected: (AthanSound) -> Unit,
    private val isPlaying: MutableState<Boolean>,
    private val player: MutableState<ExoPlayer>,
) : (AthanSound) -> Unit {
    override fun invoke(it: AthanSound) {
        if (stopOnSelect) {
            isPlaying.value = false
            player.value.pause()
            // Assumes the player's media items follow the order of tracks, since the array
            // position is used as the item index.
            player.value.seekTo(tracks.indexOf(it), 0)
        }
        onSelected.invoke(it)
    }
}
