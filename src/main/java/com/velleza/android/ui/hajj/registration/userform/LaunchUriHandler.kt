/*
 * Handles a document URI picked for one of the form's upload slots, as a function object that can
 * be passed wherever a (Uri) -> Unit callback is expected. Slot 0 is handled inline on sheetScope,
 * and every other slot goes to processUriCoroutine with the view model's uploading flag. In both
 * paths the upload's state string is written into registrationState.
 */
package com.velleza.android.ui.hajj.registration.userform

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.velleza.android.data.entities.Hajj
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchUriHandler(
    private val sheetScope: CoroutineScope,
    private val viewModel: HajjRegistrationViewModel,
    private val currentPage: MutableState<Hajj.RegisterDetails?>,
    private val registrationState: MutableState<String?>,
    private val documentSlot: Int
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        when (documentSlot) {
            0 -> {
                sheetScope.launch {
                    viewModel.events.trySend(SpecialNeedCertificateUriChanged(uri))

                    // The required-document check also takes isAccompanyRequired; a null result
                    // means the file passed, and any non-null result skips the upload.
                    val validation = RegistrationValidation.validateRequiredDocument(
                        uri,
                        viewModel.getMimeType(uri),
                        viewModel.getFileExtension(uri),
                        viewModel.isAccompanyRequired
                    )

                    if (validation == null) {
                        // If currentPage holds null, hajUID.toString() produces the text "null" as
                        // the file name.
                        viewModel.uploadDocument(
                            fileName = currentPage.value?.hajUID.toString(),
                            uri = uri
                        ) { state ->
                            registrationState.value = state
                        }
                    }
                }
            }

            else -> {
                sheetScope.launch {
                    processUriCoroutine(
                        viewModel,
                        uri,
                        viewModel.uploading,
                        currentPage,
                        registrationState
                    )
                }
            }
        }
    }
}
