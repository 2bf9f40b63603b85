/*
 * Holds the campaign detail screen's state as Compose snapshot holders, so writes made through the
 * view model recompose whatever reads them. Every field starts out null, empty or false. The
 * callback writes isTermsChecked and confirmDialogVisible through viewModel.input, and the loading
 * flags each track one request separately.
 */
package com.velleza.android.ui.hajj.campaign.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.velleza.android.data.entities.Hajj

/**
 * All properties are val holders, so copy() gives a new instance that shares the same state
 * objects and does not create independent ones.
 */
data class CampaignDetailInput(
    val campaign: MutableState<Hajj.PackageDetail?> = mutableStateOf(null),
    val selectedRoom: MutableState<Hajj.PackageRoom?> = mutableStateOf(null),
    val selectedFlight: MutableState<Hajj.PackageFlight?> = mutableStateOf(null),
    val selectedAmenities: SnapshotStateList<Hajj.PackageAmenity> = mutableStateListOf(),
    val isTermsChecked: MutableState<Boolean> = mutableStateOf(false),
    val terms: MutableState<String?> = mutableStateOf(null),
    val sendTerms: MutableState<String?> = mutableStateOf(null),
    val campaignId: MutableState<Long?> = mutableStateOf(null),
    val hajId: MutableState<String?> = mutableStateOf(null),
    val confirmDialogVisible: MutableState<Boolean> = mutableStateOf(false),
    val isDetailLoading: MutableState<Boolean> = mutableStateOf(false),
    val isTermsLoading: MutableState<Boolean> = mutableStateOf(false),
    val isCampaignSendTermsLoading: MutableState<Boolean> = mutableStateOf(false),
    val isSending: MutableState<Boolean> = mutableStateOf(false)
)
