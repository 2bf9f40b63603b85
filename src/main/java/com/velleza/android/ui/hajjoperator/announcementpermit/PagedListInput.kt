/*
 * Observable paging and busy flags; loadAnnouncementsPage reads and writes them through
 * viewModel.mutex.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * The defaults, page 1 and size 20, match what a reset load restores.
 */
data class PagedListInput(
    val currentPage: MutableState<Int> = mutableIntStateOf(1),
    val hasMore: MutableState<Boolean> = mutableStateOf(true),
    val pageSize: MutableState<Int> = mutableStateOf(20),
    val isMasterLoading: MutableState<Boolean> = mutableStateOf(false),
    val isSending: MutableState<Boolean> = mutableStateOf(false),
    val isSearching: MutableState<Boolean> = mutableStateOf(false)
)
