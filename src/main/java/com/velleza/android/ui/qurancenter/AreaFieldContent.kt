/*
 * Draws the area picker of the registration form. The options come from the form master's area
 * list and the current pick comes from the input state. A new pick goes to a FieldChangeHandler
 * built with the integer 7.
 */
package com.velleza.android.ui.qurancenter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.data.entities.QuranCenter

class AreaFieldContent(
    private val master: QuranRegistrationFormMaster,
    private val state: QuranRegistrationInput,
    private val viewModel: QuranRegistrationViewModel,
) {
    @Composable
    operator fun invoke() {
        AreaField(
            label = stringResource(id = R.string.area),
            list = master.areas.value as List<QuranCenter.Area>,
            selectedArea = state.area.value as QuranCenter.Area?,
            enabled = true,
            language = locale.AppLinks.currentLanguage(),
            onSelected = remember(state, viewModel) { FieldChangeHandler(state, viewModel, 7) },
        )
    }
}
