/*
 * Decides what follows an attachment save: with both ids present it sets the form to Editable and
 * reloads the license; otherwise it calls onSuccess.
 */
package com.velleza.android.ui.hajjoperator.renewalform

internal suspend fun saveAttachmentCoroutine(
    operatorId: String?,
    licenseId: String?,
    viewModel: LicenseRenewalViewModel,
    applicationId: String?,
    onSuccess: () -> Unit
) {
    if (operatorId != null) {
        if (licenseId != null) {
            viewModel._formMode.value = RenewalFormMode.Editable
            // onSuccess is not called on this path, and a null applicationId is sent as an empty
            // string.
            viewModel.fetchLicense(operatorId, licenseId, applicationId ?: "")
            return
        }
        onSuccess()
        return
    }
    onSuccess()
}
