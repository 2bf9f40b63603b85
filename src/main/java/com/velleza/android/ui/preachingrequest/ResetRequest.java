/*
 * Event variant without fields; only its class identifies it.
 */
package com.velleza.android.ui.preachingrequest;

public final class ResetRequest extends PreachingRequestEvent {
}
