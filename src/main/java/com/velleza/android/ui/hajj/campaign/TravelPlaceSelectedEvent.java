/*
 * Marker with no data, offered after a destination filter is stored.
 */
package com.velleza.android.ui.hajj.campaign;

public final class TravelPlaceSelectedEvent extends SelectionEvent {}
