package com.velleza.android.ui.hajj.campaign

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import com.velleza.android.data.entities.Hajj

/**
 * Each field is a separate observable state, so a reader recomposes only when that field changes.
 * Paging starts at page 1 with hasMore true. sortKey starts at 1, which matches the default
 * selection in SortKeys.
 */
data class CampaignInput(
    val packageNumber: MutableState<Hajj.PackageNumber?> = mutableStateOf(null),
    val operator: MutableState<Hajj.Operator?> = mutableStateOf(null),
    val goingTo: MutableState<Hajj.TravelPlace?> = mutableStateOf(null),
    val priceRange: MutableState<Hajj.PriceRange?> = mutableStateOf(null),
    val area: MutableState<Hajj.PackageCity?> = mutableStateOf(null),
    val fromDate: MutableState<String?> = mutableStateOf(null),
    val toDate: MutableState<String?> = mutableStateOf(null),
    val currentPage: MutableState<Long> = mutableLongStateOf(1),
    val hasMore: MutableState<Boolean> = mutableStateOf(true),
    val pageSize: MutableState<Long?> = mutableStateOf(null),
    val sortKey: MutableState<Int> = mutableIntStateOf(1),
    val isMasterLoading: MutableState<Boolean> = mutableStateOf(false),
    val isSending: MutableState<Boolean> = mutableStateOf(false),
    val isSearching: MutableState<Boolean> = mutableStateOf(false)
)
