/*
 * Marker with no data, offered after the start or end date is cleared.
 */
package com.velleza.android.ui.hajj.campaign;

public final class ClearSelectionEvent extends SelectionEvent {}
