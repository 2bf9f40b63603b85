/*
 * Searches the library for one folder and publishes the result as the folder details, setting them
 * to null on each non-success result. The loading flag is raised before the repository call and
 * cleared in finally.
 */
package com.velleza.android.ui.studentportal.digitallibrary

import androidx.lifecycle.viewModelScope
import network.ApiResult.ApiError2
import network.ApiResult
import network.ApiResult.ApiResultUnknown
import com.velleza.android.util.Logger
import kotlinx.coroutines.launch

fun DigitalLibraryViewModel.loadBooksByQuery(folder: String?)
 = viewModelScope.launch {
    setLoading(true)
    try {
        // folder may be null; searchLibrary then searches for the empty text.
        when (val res = studentRepo.searchLibrary(folder.orEmpty())) {
            is ApiResult.Success -> {
                setFolderDetails(res.value)
            }
            is ApiError2 -> {
                Logger.e("e ${res.code}")
                setFolderDetails(null)
            }
            is ApiResult.Failure -> {
                Logger.e("f ${res.error.message}")
                setFolderDetails(null)
            }
            is ApiResultUnknown -> {
                Logger.e("u ${res.error.message}")
                setFolderDetails(null)
            }
        }
    } catch (ex: Exception) {
        // A thrown exception is only logged, so the folder details keep their earlier value
        // instead of becoming null.
        Logger.e(ex.message ?: "Error fetching libQ")
    } finally {
        setLoading(false)
    }
}
