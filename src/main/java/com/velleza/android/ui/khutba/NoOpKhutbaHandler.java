package com.velleza.android.ui.khutba;

import K1.I;

/**
 * Declares no members of its own; it only marks itself as an I.
 */
public final class NoOpKhutbaHandler
implements I {
}
