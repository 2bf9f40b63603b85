/*
 * Holds the folder detail screen's state: paging, the loaded items (null before any page arrives),
 * the loading flag and the preview dialog.
 */
package com.velleza.android.ui.studentportal.digitallibrary

import com.velleza.android.data.entities.StudentPortal.LibraryDetails as LibraryFolderDetailResponse

data class DigitalLibraryDetailState(
    val paging: LibraryPagination,
    val folderDetails: List<LibraryFolderDetailResponse>?,
    val isLoading: Boolean = false,
    val isPreviewOpen: Boolean = false,
    val previewUrl: String? = null,
)
