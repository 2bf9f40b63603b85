package playback

import androidx.media3.exoplayer.analytics.AnalyticsListener

/** Reports the player's is-playing changes to [onPlayingChanged] (the khutba player's analytics listener). */
class PlayerListener(private val onPlayingChanged: (Boolean) -> Unit) : AnalyticsListener {
    override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime, isPlaying: Boolean) {
        onPlayingChanged(isPlaying)
    }
}
