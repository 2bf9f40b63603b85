/*
 * Builds a no-argument action for the renewal form, with the effect chosen by caseIndex. Index 0
 * sets the count to 1; 1 resets the load status to Idle; 2 and any unknown index close the preview
 * dialog; 3 appends a blank attachment row; 4 validates every row and submits. Submitting sends
 * each row's fields through handleEvent and stops if the validations are not valid. Otherwise it
 * sets Loading and launches submitRenewal in viewModelScope under a performance trace.
 */
package com.velleza.android.ui.hajjoperator.renewalform

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.velleza.android.util.UiState
import com.google.firebase.perf.FirebasePerformance
import kotlinx.coroutines.launch

class RenewalCallback(private val viewModel: LicenseRenewalViewModel, private val caseIndex: Int): () -> Unit {

    // Builds the submit action; the context is accepted but not used.
    constructor(viewModel: LicenseRenewalViewModel, context: Context) : this(viewModel, 4)

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                viewModel.setCount(1)
            }

            1 -> {
                viewModel.setLoadStatus(UiState.Idle, null)
            }

            2 -> {
                viewModel._dialogVisible.value = false
                viewModel._dialogMessage.value = null
            }

            3 -> {
                // Copies the current list so the state gets a new list instance; a form with no
                // attachments starts from an empty list.
                val updated =
                    viewModel.uiStateFlow.value.attachments?.toMutableList()
                        ?: mutableListOf()
                // The new row has siNo 0, so handleEvent never requires an issue or expiry date on
                // it.
                updated.add(
                    LicenseAttachment(
                        siNo = 0,
                        isEditable = true,
                        isClosable = true,
                        isRequired = true,
                    )
                )
                viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
                    attachments = updated
                )
                // Keeps the validation list the same length as the form's attachments.
                viewModel.attachments.attachments.add(AttachmentValidation())
            }

            4 -> {
                val custom = {}
                // The trace stops on every path: at the early return when the form is invalid, or
                // when the submit job completes, whether it finishes, fails or is cancelled.
                val trace = FirebasePerformance.startTrace("hajjOperatorRenewLicenseFormSubmit")
                // Every row is checked before deciding, so errors appear on all rows at once
                // rather than only on the first bad one.
                viewModel._uiState.value.attachments?.forEachIndexed { idx, att ->
                    if (att.attachmentUrl.isNullOrBlank()) {
                        viewModel.handleEvent(UriAttachmentResult(null, idx))
                    }
                    viewModel.handleEvent(
                        FieldInvalidResult(
                            idx,
                            att.issueDate
                        )
                    )
                    viewModel.handleEvent(
                        FieldRequiredResult(
                            idx,
                            att.expDate
                        )
                    )

                    viewModel.handleEvent(NoAttachmentResult())
                    viewModel.handleEvent(
                        FieldErrorResult(
                            idx,
                            att.docDescription
                        )
                    )
                }
                // isValid is read only after all events for all rows have been handled, so it
                // reflects every row's fresh errors.
                if (!viewModel.attachments.isValid) {
                    trace.stop()
                    return
                }
                // Loading is set before the launch, so progress shows before submitRenewal runs;
                // custom is passed as an empty lambda.
                viewModel.setLoadStatus(UiState.Loading, null)
                viewModel.viewModelScope.launch {
                    submitRenewal(viewModel,custom)
                }.invokeOnCompletion { trace.stop() }
            }

            else -> {
                // Closes the preview dialog the same way as case 2.
                viewModel._dialogVisible.value = false
                viewModel._dialogMessage.value = null
            }

        }
    }
}
