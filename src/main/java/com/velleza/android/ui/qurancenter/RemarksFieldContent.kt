/*
 * Shows an always enabled remarks box, 120dp high, bound to state.remarks. Each edit is passed to
 * a FieldChangeHandler built with state, viewModel and the number 14.
 */
package com.velleza.android.ui.qurancenter

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.form.ContentField
import com.velleza.android.ui.components.form.FormDimens

internal class RemarksFieldContent(
    private val state: QuranRegistrationInput,
    private val viewModel: QuranRegistrationViewModel
) {
    @Composable
    operator fun invoke() {
        // The spacer is emitted by this composable itself, so the gap above the remarks box comes
        // with it wherever it is placed.
        Spacer(Modifier.height(FormDimens.fieldSpacing))
        ContentField(
            label = stringResource(R.string.quran_center_remarks),
            state = state.remarks.value,
            enabled = true,
            modifier = Modifier.height(120.dp),
            onValueChange = FieldChangeHandler(state, viewModel, 14)
        )
    }
}
