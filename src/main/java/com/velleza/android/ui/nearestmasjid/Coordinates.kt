/*
 * Carries a latitude and longitude, both as strings, as a MasjidEvent.
 */
package com.velleza.android.ui.nearestmasjid

class Coordinates(val lat: String, val lon: String) : MasjidEvent()
