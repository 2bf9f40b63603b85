/*
 * Launches the paged detail load on viewModelScope, so clearing the view model cancels it.
 */
package com.velleza.android.ui.studentportal.digitallibrary

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun DigitalLibraryDetailViewModel.loadPage(folderId: Int) {
    viewModelScope.launch { detailPageLoader(this@loadPage, folderId) }
}
