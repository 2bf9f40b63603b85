/*
 * Handles a picked URI for the nonzero document slots. It announces the new URI as a
 * vaccination-certificate change, validates the file as an optional document, and uploads it as an
 * attachment. The upload's state string is written into registrationState.
 */
package com.velleza.android.ui.hajj.registration.userform

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.velleza.android.data.entities.Hajj

internal suspend fun processUriCoroutine(
    viewModel: HajjRegistrationViewModel,
    uri: Uri,
    loading: kotlinx.coroutines.flow.MutableStateFlow<Boolean>,
    currentPage: MutableState<Hajj.RegisterDetails?>,
    registrationState: MutableState<String?>
) {
    // The event is sent before validation, so even a rejected file is reported.
    viewModel.events.trySend(VaccinationCertificateUriChanged(uri))

    val mimeType = viewModel.getMimeType(uri)
    val fileExtension = viewModel.getFileExtension(uri)

    val validation = RegistrationValidation.validateOptionalDocument(
        uri,
        mimeType,
        fileExtension,
        loading.value
    )

    // A non-null validation result means rejection, so no upload starts.
    if (validation != null) return

    viewModel.uploadAttachment(
        fileName = currentPage.value?.hajUID.toString(),
        uri = uri
    ) { state ->
        registrationState.value = state
    }
}
