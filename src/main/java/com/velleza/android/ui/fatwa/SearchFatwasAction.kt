package com.velleza.android.ui.fatwa

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SearchFatwasAction(val viewModel: FatwaArchiveViewModel) :Function2<String, String, Unit>{
    override fun invoke(fatwaNumber: String, searchString: String) {

        // Cleared on the calling thread before the launch, so it is already empty when the loader
        // starts.
        viewModel.categoryFatwasFlow.value= emptyList()
        viewModel.viewModelScope.launch {
            fatwaSearchLoader( viewModel, fatwaNumber, searchString)
        }

    }
}
