/*
 * Draws the picker for the number of juz memorized. The input state holds the current count, and a
 * new pick goes to a FieldChangeHandler built with the integer 9. The options are fixed here
 * rather than read from the form master.
 */
package com.velleza.android.ui.qurancenter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.velleza.android.R

class JuzMemorizedFieldContent(
    private val state: QuranRegistrationInput,
    private val viewModel: QuranRegistrationViewModel,
) {
    @Composable
    operator fun invoke() {
        JuzField(
            label = stringResource(id = R.string.number_of_juz_memorized),
            list = (0..30).toList(),
            selectedJuz = state.numberOfJuzMemorized.value,
            enabled = true,
            language = locale.AppLinks.currentLanguage(),
            onSelected = remember(state, viewModel) { FieldChangeHandler(state, viewModel, 9) },
        )
    }
}
