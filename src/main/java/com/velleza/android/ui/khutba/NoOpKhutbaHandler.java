package com.velleza.android.ui.khutba;

import androidx.media3.common.Player;

/**
 * Declares no members of its own; it only marks itself as a Player.Listener.
 */
public final class NoOpKhutbaHandler
implements Player.Listener {
}
