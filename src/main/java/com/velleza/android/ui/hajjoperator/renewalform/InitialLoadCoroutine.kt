/*
 * Runs the form's first load: given a license id it sets the form mode, defaulting to Editable,
 * then loads the applicants; without an id it only calls onLoaded.
 */
package com.velleza.android.ui.hajjoperator.renewalform

internal class InitialLoadCoroutine(
        private val licenseId: String?,
        private val viewModel: LicenseRenewalViewModel,
        private val initialMode: RenewalFormMode?,
        private val onLoaded: () -> Unit,
    ) {
        suspend operator fun invoke() {
            if (licenseId != null) {
                viewModel._formMode.value = initialMode ?: RenewalFormMode.Editable
                viewModel.loadApplicants(licenseId)
            } else {
                onLoaded()
            }
        }
    }
