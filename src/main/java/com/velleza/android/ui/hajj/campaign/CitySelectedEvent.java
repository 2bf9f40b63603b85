/*
 * Marker with no data, offered after a city filter is stored.
 */
package com.velleza.android.ui.hajj.campaign;

public final class CitySelectedEvent extends SelectionEvent {}
