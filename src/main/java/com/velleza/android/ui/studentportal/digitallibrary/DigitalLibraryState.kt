/*
 * Holds the library screen's state: the search text, the folder list (null until set), the folder
 * details, the loading flag and the preview dialog's flag and address.
 */
package com.velleza.android.ui.studentportal.digitallibrary

import com.velleza.android.data.entities.StudentPortal.LibraryFolder as LibraryFolderResponse
import com.velleza.android.data.entities.StudentPortal.LibraryDetails as LibraryFolderDetailResponse

data class DigitalLibraryState(
    val searchText: String,
    val libraryFolders: List<LibraryFolderResponse>?,
    val isLoading: Boolean = false,
    val paging: LibraryPagination,
    val folderDetails: List<LibraryFolderDetailResponse>? = null,
    val isPreviewOpen: Boolean = false,
    val previewUrl: String? = null,
)
