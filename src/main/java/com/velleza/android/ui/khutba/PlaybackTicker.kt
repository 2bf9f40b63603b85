/*
 * Handles one step of playback tracking. While playing, it waits a second and adds 1000 ms to the
 * tracked position. Once the position passes a known duration, it rewinds the current item to
 * zero, pauses, saves position 0 and marks playback stopped.
 */
package com.velleza.android.ui.khutba

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

internal suspend fun playbackTicker(
    player: ExoPlayer,
    viewModel: KhutbaViewModel,
    positionMillis: MutableLongState,
    playing: MutableState<Boolean>,
) {
    // A negative duration skips the reset.
    if (player.duration >= 0 && positionMillis.longValue > player.duration) {
        positionMillis.longValue = 0L
        viewModel.playerState.value?.let {
            it.seekTo(viewModel.currentItem.value, 0L)
        }
        viewModel.playerState.value?.pause()
        viewModel.savePlaybackPosition(0)
        viewModel.setPlaying(false)
    } else if (playing.value) {
        delay(1000)
        positionMillis.longValue += 1000
    }
}
