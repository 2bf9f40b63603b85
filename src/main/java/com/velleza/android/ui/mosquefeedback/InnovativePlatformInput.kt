/*
 * Holds the feedback form's editable values, each in its own Compose MutableState, so composables
 * that read a value recompose when it changes. Because the fields are state holders, copy() shares
 * the same holder objects and does not duplicate their current values. The search callback reads
 * city, searchText and masjidNumber and sets isSearching for the duration of the request.
 */
package com.velleza.android.ui.mosquefeedback

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.velleza.android.data.entities.Masjid

data class InnovativePlatformInput(
    val city: MutableState<Masjid.City?> = mutableStateOf(null),
    val area: MutableState<Masjid.Area?> = mutableStateOf(null),
    val searchText: MutableState<String> = mutableStateOf(""),
    val masjidNumber: MutableState<String> = mutableStateOf(""),
    @JvmField val selectedMosque: MutableState<Masjid.MasjidDetails?> = mutableStateOf(null),
    @JvmField val selectedMosqueId: MutableState<Long?> = mutableStateOf(null),
    val name: MutableState<String> = mutableStateOf(""),
    val mobile: MutableState<String> = mutableStateOf(""),
    val details: MutableState<String> = mutableStateOf(""),
    val isSending: MutableState<Boolean> = mutableStateOf(false),
    val isSearching: MutableState<Boolean> = mutableStateOf(false),
    @JvmField val requestType: MutableState<Masjid.RequestType?> = mutableStateOf(null),
    val maintenanceType: MutableState<Masjid.MaintenanceType?> = mutableStateOf(null),
    @JvmField val fromPage: MutableState<LaunchMode> = mutableStateOf(LaunchMode.MasjidSearch),
)
