package com.velleza.android.ui.hajjoperator.workpermit.issue

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.velleza.android.data.entities.HajjOperator

/** Master data for the work permit form: the jobs offered in the Job-in-Hamla dropdown. */
data class WorkPermitFormMaster(
    val jobs: MutableState<List<HajjOperator.Job>> = mutableStateOf(listOf())
)
