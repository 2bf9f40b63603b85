/*
 * Draws the birth certificate and passport upload fields of the Quran registration form. Each
 * field takes its error flag from the validation state and offers a preview only when a stored URL
 * exists. A picked file's string is parsed into a Uri and passed to RegistrationUiCallback, with
 * index 0 for the birth certificate and 1 for the passport. Viewing goes through
 * ViewAttachmentAction with the same index. Only the passport field sits inside Validatable, so
 * only it can show a message text.
 */
package com.velleza.android.ui.qurancenter

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.UploadField
import com.velleza.android.ui.components.form.Validatable
import kotlinx.coroutines.CoroutineScope

/**
 * The collaborators are held for the object's life, while state and validation values are read
 * again on each composition.
 */
internal class DocumentUploadsContent(
    private val state: QuranRegistrationInput,
    private val validation: QuranRegistrationValidation,
    private val scope: CoroutineScope,
    private val viewModel: QuranRegistrationViewModel,
    private val context: Context
) {
    @Composable
    operator fun invoke() {
        // This label and field sit outside any Validatable, so a birth certificate problem shows
        // only the error flag, with no message.
        Text(stringResource(R.string.quran_center_birth_certificate_label))
        // hasAttachment depends on the stored URL, not the file name. A file name with a null or
        // blank URL counts as no attachment.
        UploadField(
            label = stringResource(R.string.quran_center_format),
            state = state.birthCertificate.value,
            isEnabled = true,
            isError = validation.birthCertificateLocal.value != null,
            isRequired = true,
            allowPreview = !state.birthCertificateUrl.value.isNullOrBlank(),
            onFileSelection = { RegistrationUiCallback(0, scope, viewModel)(Uri.parse(it)) },
            onViewClick = ViewAttachmentAction(state, viewModel, context, 0)
        )

        // Separates the two upload blocks by the form's standard field spacing.
        Spacer(Modifier.height(FormDimens.fieldSpacing))

        // A server message takes priority. The local value is a string resource id and is resolved
        // only when no server message is present.
        Validatable(
            text = validation.passportFileServer.value
                ?: validation.passportFileLocal.value?.let { stringResource(it) },
        ) {
            Text(stringResource(R.string.quran_center_passport_label))
            // isError follows only the local value, so a server message alone shows its text
            // without setting the error flag.
            UploadField(
                label = stringResource(R.string.quran_center_format),
                state = state.passportFile.value,
                isEnabled = true,
                isError = validation.passportFileLocal.value != null,
                isRequired = true,
                allowPreview = !state.passportFileUrl.value.isNullOrBlank(),
                onFileSelection = { RegistrationUiCallback(1, scope, viewModel)(Uri.parse(it)) },
                onViewClick = ViewAttachmentAction(state, viewModel, context, 1)
            )
        }
    }
}
