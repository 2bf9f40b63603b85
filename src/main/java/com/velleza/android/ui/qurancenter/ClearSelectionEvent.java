/*
 * Registration event with no fields; it signals by its type alone.
 */
package com.velleza.android.ui.qurancenter;

public final class ClearSelectionEvent extends QuranRegistrationEvent {
}
