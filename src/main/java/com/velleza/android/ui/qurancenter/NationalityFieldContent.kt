/*
 * Shows a nationality picker filled from formMaster.nationalities, with the current choice read
 * from state.nationality, and hands each pick to a FieldChangeHandler built with state, viewModel
 * and the number 13.
 */
package com.velleza.android.ui.qurancenter

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.data.entities.Master
import com.velleza.android.ui.components.form.NationalityMasterField

internal class NationalityFieldContent(
    private val formMaster: QuranRegistrationFormMaster,
    private val state: QuranRegistrationInput,
    private val viewModel: QuranRegistrationViewModel
) {
    @Composable
    operator fun invoke() {
        // isError is fixed to false, so this field never shows an error mark.
        NationalityMasterField(
            label = stringResource(R.string.quran_center_nationality),
            list = formMaster.nationalities.value as List<Master.Nation>,
            nation = state.nationality.value as Master.Nation?,
            isError = false,
            onSelected = FieldChangeHandler(state, viewModel, 13)
        )
    }
}
