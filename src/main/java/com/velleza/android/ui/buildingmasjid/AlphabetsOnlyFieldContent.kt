/*
 * Draws the full-name field from inputState.fullName and sends each edit to a
 * BuildingMasjidFieldHandler built with index 0, created inside composition by invoke.
 */
package com.velleza.android.ui.buildingmasjid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.ui.components.form.AlphabetsOnlyField

class AlphabetsOnlyFieldContent(
    private var inputState: BuildingMasjidInputState,
    private var viewModel: BuildingMasjidViewModel
) {
    @Composable
    operator fun invoke() {
        AlphabetsOnlyField(
            label = stringResource(id = R.string.full_name),
            state = inputState.fullName.value,
            onValueChange = remember(inputState, viewModel) {
                BuildingMasjidFieldHandler(inputState, viewModel, 0)
            }
        )
    }
}
