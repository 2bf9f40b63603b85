/*
 * Shows a special case picker filled from formMaster.specialCases, with the current pick read from
 * state.specialCaseType, and hands each new pick to a FieldChangeHandler built with state,
 * viewModel and the number 11.
 */
package com.velleza.android.ui.qurancenter

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.data.entities.QuranCenter
import locale.AppLinks

internal class SpecialCaseFieldContent(
    private val formMaster: QuranRegistrationFormMaster,
    private val state: QuranRegistrationInput,
    private val viewModel: QuranRegistrationViewModel
) {
    @Composable
    operator fun invoke() {
        // The app language is read again on each composition and passed to SpecialCaseField along
        // with the list.
        SpecialCaseField(
            label = stringResource(R.string.quran_center_special_case),
            list = formMaster.specialCases.value as List<QuranCenter.SpecialCase>,
            selectedItem = state.specialCaseType.value as QuranCenter.SpecialCase?,
            language = AppLinks.currentLanguage(),
            onSelected = FieldChangeHandler(state, viewModel, 11)
        )
    }
}
