/*
 * Immutable UI state for the fee list, holding the loaded pending dues, the dues the user has
 * selected, and a loading flag.
 */
package com.velleza.android.ui.studentportal.feelist

import com.velleza.android.data.entities.StudentPortal

data class FeeListState(
    val pendingDues: List<StudentPortal.PendingDueResponse>? = null,
    val selectedList: List<StudentPortal.PendingDueResponse> = emptyList(),
    val isLoading: Boolean = false,
)
