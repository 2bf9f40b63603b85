/*
 * Turns a donation callback into a coroutine. Each invocation launches SetProjectStateJob in the
 * given scope with the sheet state, the view model and the chosen project.
 */
package com.velleza.android.ui.base

import androidx.compose.material.ModalBottomSheetState
import com.velleza.android.data.entities.Donation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

typealias DonateLambda = (donate: Boolean, project: Donation.Project) -> Unit


class DonationProjectHandler(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val viewModel: MainViewModel
) :
    DonateLambda {
    override fun invoke(donate: Boolean, project: Donation.Project) {
            // Returns at once, and the job runs later in the supplied scope.
            scope.launch {
                SetProjectStateJob(sheetState, viewModel, project)


        }
    }
}
