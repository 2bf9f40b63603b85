/*
 * Fetches pending dues for the user's EID number on the view model's scope and passes the outcome
 * to the view model. On success it stores the list and then calls onDuesLoaded. On any error
 * result it stores null. Loading is set before the request and cleared in finally, so it resets
 * even when the repository call throws.
 */
package com.velleza.android.ui.studentportal.feelist

import androidx.lifecycle.viewModelScope
import network.ApiResult as Result
import com.velleza.android.data.entities.Sso
import com.velleza.android.util.EmptyResult
import kotlinx.coroutines.launch

internal class LoadEidDues(
    private val viewModel: FeeListViewModel,
    private val userDetails: Sso.UserDetails,
) {
    operator fun invoke() {
        val eid = userDetails.eidNumber
        // A null or blank EID skips the request entirely, leaving both the loading flag and the
        // dues untouched.
        if (eid.isNullOrBlank()) return
        viewModel.viewModelScope.launch {
            viewModel.setLoading(true)
            try {
                // Every non-success branch sets dues to null, replacing any previously loaded
                // list.
                when (val result = viewModel.paymentRepo.getPendingDues(eid)) {
                    is Result.Success -> {
                        viewModel.setPendingDues(result.data)
                        viewModel.onDuesLoaded()
                    }

                    is Result.ApiError -> {
                        EmptyResult
                        viewModel.setPendingDues(null)
                    }

                    is Result.Failure -> {
                        EmptyResult
                        result.throwable.message
                        viewModel.setPendingDues(null)
                    }

                    is Result.ApiResultUnknown -> {
                        EmptyResult
                        result.throwable.message
                        viewModel.setPendingDues(null)
                    }
                }
            } catch (e: Exception) {
                EmptyResult
                e.message
            } finally {
                viewModel.setLoading(false)
            }
        }
    }
}
