/*
 * Fetches the library folder list and stores it, or stores null when the repository returns an
 * error, failure or unknown result.
 */
package com.velleza.android.ui.studentportal.digitallibrary

import androidx.lifecycle.viewModelScope
import network.ApiResult.ApiError2
import network.ApiResult
import network.ApiResult.ApiResultUnknown
import com.velleza.android.util.Logger
import kotlinx.coroutines.launch

fun DigitalLibraryViewModel.loadLibraryBooks() = viewModelScope.launch {
        // Loading is raised before the call, and the finally block lowers it on every exit path,
        // including a thrown exception.
        setLoading(true)
        try {
        when (val res = studentRepo.getLibraryFolders() ) {
            is ApiResult.Success -> {
                setLibraryFolders(res.value)
            }
            is ApiError2 -> {
                Logger.e("e ${res.code}")
                setLibraryFolders(null)
            }
            is ApiResult.Failure -> {
                Logger.e("f ${res.error.message}")
                setLibraryFolders(null)
            }
            is ApiResultUnknown -> {
                Logger.e("u ${res.error.message}")
                setLibraryFolders(null)
            }
        }
    } catch (ex: Exception) {
        // Exceptions are only logged and leave the folder list as it was.
        Logger.e(ex.message ?: "Error fetching libQ")
    } finally {
        setLoading(false)
    }
}
