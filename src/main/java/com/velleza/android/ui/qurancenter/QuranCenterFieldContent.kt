/*
 * Draws the Quran center picker. The options come from the master's center list and the current
 * pick comes from the input state. A new pick goes to a FieldChangeHandler built with the integer
 * 8.
 */
package com.velleza.android.ui.qurancenter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.data.entities.QuranCenter

class QuranCenterFieldContent(
    private val master: QuranRegistrationFormMaster,
    private val state: QuranRegistrationInput,
    private val viewModel: QuranRegistrationViewModel,
) {
    @Composable
    operator fun invoke() {
        QuranCenterField(
            label = stringResource(id = R.string.quran_center),
            list = master.quranCenters.value as List<QuranCenter.QuranCenterDetail>,
            selectedQuranCenter = state.quranCenter.value as QuranCenter.QuranCenterDetail?,
            enabled = true,
            language = locale.AppLinks.currentLanguage(),
            onSelected = remember(state, viewModel) { FieldChangeHandler(state, viewModel, 8) },
        )
    }
}
