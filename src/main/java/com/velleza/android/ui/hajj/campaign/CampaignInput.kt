/*
 * Groups the Compose state behind the campaign search screen: the selected filters, the paging
 * position, the sort choice and the busy flags. Each value is its own MutableState, so composables
 * can observe fields one at a time.
 */
package com.velleza.android.ui.hajj.campaign

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import com.velleza.android.data.entities.Hajj

data class CampaignInput(
    @JvmField
    val packageNumber: MutableState<Hajj.PackageNumber?> = mutableStateOf(null),
    @JvmField
    val operator: MutableState<Hajj.Operator?> = mutableStateOf(null),
    @JvmField
    val goingTo: MutableState<Hajj.TravelPlace?> = mutableStateOf(null),
    @JvmField
    val priceRange: MutableState<Hajj.PriceRange?> = mutableStateOf(null),
    @JvmField
    val area: MutableState<Hajj.PackageCity?> = mutableStateOf(null),
    @JvmField
    val fromDate: MutableState<String?> = mutableStateOf(null),
    @JvmField
    val toDate: MutableState<String?> = mutableStateOf(null),
    @JvmField
    val currentPage: MutableState<Long> = mutableLongStateOf(1),
    @JvmField
    val hasMore: MutableState<Boolean> = mutableStateOf(true),
    val pageSize: MutableState<Long?> = mutableStateOf(null),
    @JvmField
    val sortKey: MutableState<Int> = mutableIntStateOf(1),
    @JvmField
    val isMasterLoading: MutableState<Boolean> = mutableStateOf(false),
    @JvmField
    val isSending: MutableState<Boolean> = mutableStateOf(false),
    @JvmField
    val isSearching: MutableState<Boolean> = mutableStateOf(false)
)
