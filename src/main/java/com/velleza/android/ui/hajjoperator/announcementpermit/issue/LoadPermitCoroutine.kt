package com.velleza.android.ui.hajjoperator.announcementpermit.issue

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Clears the form and, for a non-blank permit id, launches the permit request
fun loadPermitCoroutine(viewModel: IssueAnnouncementPermitViewModel, permitId: String) {
    // The form is cleared before the blank check, so a blank id still leaves an empty form.
    viewModel.clearForm()

    if (permitId.isBlank())
        return


    viewModel.viewModelScope.launch { IssueAnnouncementPermitRequest(viewModel, permitId)() }
}
