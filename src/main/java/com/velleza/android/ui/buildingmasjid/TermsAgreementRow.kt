/*
 * Draws one full-width row that pairs a terms checkbox with an underlined text button. The
 * checkbox writes its value to the shared input state and reports a CheckboxChange. The button
 * only flips the showTerms flag it was given, and the dialog itself is left to whoever owns that
 * flag.
 */
package com.velleza.android.ui.buildingmasjid

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.velleza.android.R

class TermsAgreementRow(
    private val inputState: BuildingMasjidInputState,
    private val viewModel: BuildingMasjidViewModel,
    private val showTerms: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The checkbox is controlled, since it shows agreeTerms.value. A tap therefore only
            // takes effect through the write in this callback.
            Checkbox(checked = inputState.agreeTerms.value, onCheckedChange = {
                inputState.agreeTerms.value = it
                viewModel.onUserInteraction(UserInteraction.CheckboxChange)
            })

            // Tapping the label opens the terms rather than toggling the box.
            TextButton(onClick = { showTerms.value = true }) {
                Text(
                    text = stringResource(R.string.agree_terms_and_conditions),
                    style = MaterialTheme.typography.body2.copy(textDecoration = TextDecoration.Underline),
                )
            }
        }
    }
}
