/*
 * Validates an Emirates ID before loading: a null or blank ID raises a fatal alert through the
 * view model's alert holder, and any other ID starts the profile load.
 */
package com.velleza.android.ui.studentportal.studentprofile

import com.velleza.android.util.FatalError as FatalErrorResult
import kotlinx.coroutines.CoroutineScope

class SubmitEmiratesIdAction(private val viewModel: StudentProfileViewModel, private val emiratesId: String?) :
    Function1<CoroutineScope, Unit> {

    override fun invoke(scope: CoroutineScope) {
        if (emiratesId == null || emiratesId.isBlank()) {
            viewModel.alertStateRepo.setAlertState(
                FatalErrorResult(message = "Invalid Emirirates ID")
            )
        } else {
            viewModel.loadStudentProfile(emiratesId)
        }
    }
}
