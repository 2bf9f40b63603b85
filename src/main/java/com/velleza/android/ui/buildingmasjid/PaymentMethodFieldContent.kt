/*
 * Shows a payment-method picker with options from formState.paymentMethods and the choice from
 * inputState.paymentMethod. Each selection goes to a BuildingMasjidFieldHandler built with index
 * 4.
 */
package com.velleza.android.ui.buildingmasjid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.velleza.android.R

class PaymentMethodFieldContent(
    private var formState: BuildingMasjidFormState,
    private var inputState: BuildingMasjidInputState,
    private var viewModel: BuildingMasjidViewModel
) {
    @Composable
    operator fun invoke() {
        PaymentMethodField(
            label = stringResource(id = R.string.payment_method),
            list = formState.paymentMethods.value,
            method = inputState.paymentMethod.value,
            onSelected = remember(inputState, viewModel) {
                BuildingMasjidFieldHandler(inputState, viewModel, 4)
            }
        )
    }
}
