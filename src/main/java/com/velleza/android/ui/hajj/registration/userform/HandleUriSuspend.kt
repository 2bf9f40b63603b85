/*
 * Posts the picked special-needs certificate URI as an event, then checks it against its MIME
 * type, extension and the accompany flag. Only when that check returns no error does it upload the
 * file under the registration's hajUID, clearing loadingState when the upload calls back.
 */
package com.velleza.android.ui.hajj.registration.userform

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.velleza.android.data.entities.Hajj

suspend fun handleUriSuspend(viewModel: HajjRegistrationViewModel, uri: Uri, registerDetails: State<Hajj.RegisterDetails?>, loadingState: MutableState<Int?>) {
    viewModel.events.trySend(SpecialNeedCertificateUriChanged(uri))
    val validationError = RegistrationValidation.validateRequiredDocument(uri, viewModel.getMimeType(uri), viewModel.getFileExtension(uri), viewModel.isAccompanyRequired)
    if (validationError == null) {
        viewModel.uploadDocument(
            registerDetails.value?.hajUID.toString(),
            uri,
            callback = { loadingState.value = null }
        )
    }
}
