/*
 * Holds the support screen's state as three StateFlows: a loading flag, the branch list and the
 * selected branch, each exposed read-only over a mutable backing flow. On creation it launches
 * loadBranchCoroutine with this instance in viewModelScope, so that work is cancelled when the
 * view model is cleared.
 */
package com.velleza.android.ui.contact

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.data.entities.Master
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.data.repository.MasterAuthRepository
import app.auth.data.SurveyService
import javax.inject.Inject

@HiltViewModel
class ContactAndSupportViewModel @Inject constructor(
    val masterRepo: MasterAuthRepository,
    customerPulseUseCase: SurveyService,
) : ViewModel() {

    val mutableLoading = MutableStateFlow(false)
    val loading = mutableLoading.asStateFlow()

    val mutableBranches = MutableStateFlow<List<Master.Branch>>(emptyList())
    val branches = mutableBranches.asStateFlow()

    val mutableSelectedBranch = MutableStateFlow<Master.Branch?>(null)
    val selectedBranch = mutableSelectedBranch.asStateFlow()


    /**
     * Branches load once for each view model instance. Until the branches call returns, branches
     * stays empty and loading is true.
     */
    init {
        viewModelScope.launch {
            loadBranchCoroutine(this@ContactAndSupportViewModel)
        }
    }

    /**
     * This replaces the selection directly, and passing null clears it. Collectors of
     * selectedBranch see each new value.
     */
    fun selectBranch(branch: Master.Branch?) {
        mutableSelectedBranch.value = branch
    }


}
