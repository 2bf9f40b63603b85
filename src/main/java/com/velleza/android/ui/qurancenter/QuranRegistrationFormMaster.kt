/*
 * Holds the option lists the registration form chooses from. Each list sits in its own Compose
 * state and starts empty, so readers recompose when a loader such as loadLiveTimeslots assigns a
 * fetched list.
 */
package com.velleza.android.ui.qurancenter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * copy() is shallow, so a copy shares these MutableState holders, and writing through one instance
 * changes the other.
 */
data class QuranRegistrationFormMaster(
    val genders: MutableState<List<Any>> = mutableStateOf(emptyList()),
    val nationalities: MutableState<List<Any>> = mutableStateOf(emptyList()),
    val registeredBeneficiaries: MutableState<List<Any>> = mutableStateOf(emptyList()),
    val learningMethods: MutableState<List<Any>> = mutableStateOf(emptyList()),
    val branches: MutableState<List<Any>> = mutableStateOf(emptyList()),
    val areas: MutableState<List<Any>> = mutableStateOf(emptyList()),
    val liveTypes: MutableState<List<Any>> = mutableStateOf(emptyList()),
    val liveTimeslots: MutableState<List<Any>> = mutableStateOf(emptyList()),
    val quranCenters: MutableState<List<Any>> = mutableStateOf(emptyList()),
    val specialCases: MutableState<List<Any>> = mutableStateOf(emptyList()),
)
