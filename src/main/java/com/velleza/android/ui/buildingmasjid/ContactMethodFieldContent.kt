/*
 * Shows a contact-method picker whose options come from formState.contactMethods and whose current
 * choice comes from inputState.contactMethod. Each selection goes to a BuildingMasjidFieldHandler
 * built with index 3.
 */
package com.velleza.android.ui.buildingmasjid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.velleza.android.R

class ContactMethodFieldContent(
    private var formState: BuildingMasjidFormState,
    private var inputState: BuildingMasjidInputState,
    private var viewModel: BuildingMasjidViewModel
) {
    @Composable
    operator fun invoke() {
        ContactMethodField(
            label = stringResource(id = R.string.contact_method),
            list = formState.contactMethods.value,
            method = inputState.contactMethod.value,
            onSelected = remember(inputState, viewModel) {
                BuildingMasjidFieldHandler(inputState, viewModel, 3)
            }
        )
    }
}
