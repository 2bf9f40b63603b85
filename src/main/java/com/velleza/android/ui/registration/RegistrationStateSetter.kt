/*
 * Routes screen updates into the view model, one setter per target property.
 */
package com.velleza.android.ui.registration

// Stores the value in the view model state that index selects.
class RegistrationStateSetter(
        private val viewModel: RegistrationViewModel,
        private val index: Int
) : (Any?) -> Unit {
    /**
     * Index 0 needs a RegistrationType and 1 an IndividualRegistrationState; every other index,
     * such as 2 or -1, needs a CorporateRegistrationState. A null or mistyped p1 throws at the
     * cast.
     */
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                viewModel.registrationTypeFlow.value =
                    p1 as RegistrationType
            }
            1 -> {
                viewModel.individualFormState.value =
                    p1 as IndividualRegistrationState
            }
            else -> {
                viewModel.corporateFormState.value =
                    p1 as CorporateRegistrationState
            }
        }
    }
}
