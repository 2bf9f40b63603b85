/*
 * Renders the email field from inputState.email and sends each edit to a
 * BuildingMasjidFieldHandler built with index 2, the index this field passes where the other field
 * classes pass their own.
 */
package com.velleza.android.ui.buildingmasjid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.ui.components.form.EmailField

class EmailFieldContent(
    private var inputState: BuildingMasjidInputState,
    private var viewModel: BuildingMasjidViewModel
) {
    @Composable
    operator fun invoke() {
        EmailField(
            label = stringResource(id = R.string.email),
            state = inputState.email.value,
            onValueChange = remember(inputState, viewModel) {
                BuildingMasjidFieldHandler(inputState, viewModel, 2)
            }
        )
    }
}
