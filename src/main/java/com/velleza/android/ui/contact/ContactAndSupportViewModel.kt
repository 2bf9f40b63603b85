package com.velleza.android.ui.contact

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.data.entities.Master
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.MasterRepository
import usecase.CustomerPulseUseCase
import javax.inject.Inject

@HiltViewModel
class ContactAndSupportViewModel @Inject constructor(
    private val masterRepo: MasterRepository,
    customerPulseUseCase: CustomerPulseUseCase,
) : ViewModel() {

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    private val _branches = MutableStateFlow<List<Master.Branch>>(emptyList())
    val branches = _branches.asStateFlow()

    private val _selectedBranch = MutableStateFlow<Master.Branch?>(null)
    val selectedBranch = _selectedBranch.asStateFlow()


    /**
     * Branches load once for each view model instance. Until getBranches returns, branches stays
     * empty and loading is true.
     */
    init {
        viewModelScope.launch {
            _loading.value = true
            _branches.value = masterRepo.getBranches()
            _loading.value = false
        }
    }

    /**
     * Passing null clears the selection. The branch is not checked against the loaded list.
     */
    fun selectBranch(branch: Master.Branch?) {
        _selectedBranch.value = branch
    }


}
