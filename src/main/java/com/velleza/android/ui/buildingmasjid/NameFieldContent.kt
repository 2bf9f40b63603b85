/*
 * Draws a required mobile input from inputState.mobile with a phone keyboard and more than one
 * line allowed. Each edit goes to a BuildingMasjidFieldHandler built with index 1.
 */
package com.velleza.android.ui.buildingmasjid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.velleza.android.R
import com.velleza.android.ui.components.form.NameField

class NameFieldContent(
    private var inputState: BuildingMasjidInputState,
    private var viewModel: BuildingMasjidViewModel
) {
    @Composable
    operator fun invoke() {
        NameField(
            label = stringResource(id = R.string.mobile),
            value = inputState.mobile.value,
            keyboardType = KeyboardType.Phone,
            singleLine = false,
            isRequired = true,
            placeholder = "971501234567",
            onValueChange = remember(inputState, viewModel) {
                BuildingMasjidFieldHandler(inputState, viewModel, 1)
            }
        )
    }
}
