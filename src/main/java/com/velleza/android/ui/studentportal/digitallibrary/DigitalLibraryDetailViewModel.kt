/*
 * Keeps the folder detail screen's state in a StateFlow that the UI reads, and each change copies
 * the current state with one part replaced. The loader calls appendPage with each page result. The
 * preview flag and its address are opened and closed together.
 */
package com.velleza.android.ui.studentportal.digitallibrary

import androidx.lifecycle.ViewModel
import com.velleza.android.data.entities.StudentPortal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.data.repository.PaymentRepository

class DigitalLibraryDetailViewModel(
    val studentRepo: PaymentRepository,
) : ViewModel() {

    private val _state = MutableStateFlow(DigitalLibraryDetailState(paging = LibraryPagination(), folderDetails = null))
    val state: StateFlow<DigitalLibraryDetailState> = _state.asStateFlow()

    fun setLoading(loading: Boolean) {
        _state.value = _state.value.copy(isLoading = loading)
    }

    fun appendPage(paginated: StudentPortal.LibraryPaginated<StudentPortal.LibraryDetails>) {
        // A page with null data is ignored, so the items and paging stay as they were.
        val items = paginated.data ?: return
        val current = _state.value
        // Builds a new list from the old items plus the page, starting empty when none were
        // loaded; duplicates are kept.
        val merged = (current.folderDetails?.toMutableList() ?: mutableListOf()).apply { addAll(items) }
        // For example, 20 merged items with totalCount 25 gives hasMore true, and a null
        // totalCount gives false.
        val totalCount = paginated.totalCount
        // Set when fewer items are loaded than the total count
        val hasMore = totalCount != null && merged.size < totalCount
        _state.value = current.copy(
            folderDetails = merged,
            paging = LibraryPagination(current.paging.page, current.paging.pageSize, hasMore, current.paging.loading),
        )
    }

    /** Opens a book in the preview dialog by its stored file's address. */
    fun showPreview(details: StudentPortal.LibraryDetails) {
        _state.value = _state.value.copy(isPreviewOpen = true, previewUrl = details.renamedFile)
    }

    fun hidePreview() {
        _state.value = _state.value.copy(isPreviewOpen = false, previewUrl = null)
    }
}
