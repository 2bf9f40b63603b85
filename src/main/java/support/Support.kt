package support

import androidx.compose.runtime.withFrameNanos

/**
 * Helpers for code that works on laid-out Compose state.
 */
object Support {
    /** Waits for the next frame, so that layout info read after it is current. */
    suspend fun prepare() {
        withFrameNanos { }
    }
}
