/*
 * Combines the terms row with its validation message and the terms dialog. Both share one
 * remembered showTerms flag, which the row sets and the dialog's dismiss callback clears.
 */
package com.velleza.android.ui.buildingmasjid

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velleza.android.ui.components.TermsDialog
import com.velleza.android.ui.components.form.Validatable

class TermsItem(
    private val validation: BuildingMasjidValidation,
    private val viewModel: BuildingMasjidViewModel,
    private val inputState: BuildingMasjidInputState,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The flag is remembered, so it resets if this item leaves composition.
        val showTerms = remember { mutableStateOf(false) }
        Validatable(
            validation.agreeTerms.value,
            Modifier.padding(horizontal = 16.dp),
        ) {
            TermsAgreementRow(inputState, viewModel, showTerms).invoke()
        }

        val terms by viewModel.terms.collectAsState()
        // The dialog needs both the flag and loaded terms. If terms is still null, a tap sets the
        // flag but nothing shows until terms arrive.
        if (showTerms.value && terms != null) {
            TermsDialog(terms ?: "") { showTerms.value = false }
        }
    }
}
