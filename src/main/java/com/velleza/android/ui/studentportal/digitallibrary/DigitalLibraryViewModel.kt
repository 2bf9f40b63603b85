/*
 * Keeps the library screen's state in a StateFlow. It starts a book load when it is created and a
 * new query load on each search. The setters replace the folder list and the details whole, and
 * the preview flag and its address change together.
 */
package com.velleza.android.ui.studentportal.digitallibrary

import com.velleza.android.data.entities.StudentPortal

import com.velleza.android.data.entities.StudentPortal.LibraryFolder as LibraryFolderResponse
import com.velleza.android.data.entities.StudentPortal.LibraryDetails as LibraryFolderDetailResponse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.data.repository.PaymentRepository

class DigitalLibraryViewModel(
    val studentRepo: PaymentRepository,
) : ViewModel() {
    private val _state = MutableStateFlow(DigitalLibraryState(searchText = "", libraryFolders = null, paging = LibraryPagination()))
    val state: StateFlow<DigitalLibraryState> = _state.asStateFlow()

    /**
     * Holds the latest query load and is null before the first search; search cancels it before it
     * starts the next one.
     */
    private var searchJob: Job? = null

    fun setFolderDetails(list: List<LibraryFolderDetailResponse>?) {
        _state.value = _state.value.copy(folderDetails = list)
    }

    fun setLibraryFolders(list: List<LibraryFolderResponse>?) {
        _state.value = _state.value.copy(libraryFolders = list)
    }

    fun setLoading(loading: Boolean) {
        _state.value = _state.value.copy(isLoading = loading)
    }

    init {
        // Runs loadLibraryBooks once for each view model on viewModelScope, so the load stops when
        // the view model is cleared.
        viewModelScope.launch { loadLibraryBooks() }
    }

    fun search(query: String) {
        // The search text is stored before the load starts, so the state keeps the query even if
        // that load is cancelled.
        _state.value = _state.value.copy(searchText = query)
        // Each call starts a new load and cancels the earlier one.
        searchJob?.cancel()
        searchJob = loadBooksByQuery(query)
    }

    /** Opens a book in the preview dialog by its stored file's address. */
    fun showPreview(details: StudentPortal.LibraryDetails) {
        _state.value = _state.value.copy(isPreviewOpen = true, previewUrl = details.renamedFile)
    }

    fun hidePreview() {
        _state.value = _state.value.copy(isPreviewOpen = false, previewUrl = null)
    }
}
