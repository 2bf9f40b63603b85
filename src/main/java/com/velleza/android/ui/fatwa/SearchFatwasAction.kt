/*
 * Two-string callback that empties the category archive state at once, then loads search results
 * for the number and text in the view model's scope.
 */
package com.velleza.android.ui.fatwa

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SearchFatwasAction(val viewModel: FatwaArchiveViewModel) :Function2<String, String, Unit>{
    override fun invoke(fatwaNumber: String, searchString: String) {

        viewModel._fatwaCategoryArchiveState.value= emptyList()
        viewModel.viewModelScope.launch {
            viewModel.loadSearchResults(fatwaNumber, searchString)
        }

    }
}
