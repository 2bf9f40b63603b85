/*
 * Valid when every attachment reports isEmpty, including when the list is empty.
 */
package com.velleza.android.ui.hajjoperator.renewalform

data class LicenseRenewalValidation(
    val attachments: MutableList<AttachmentValidation> = mutableListOf(),
) {
    val isValid: Boolean
        get() = attachments.all { it.isEmpty }
}
