/*
 * Draws the agreement row of the Quran registration form. It pairs a tick box bound to
 * state.agreeTerms with a text button. Tick changes go to a FieldChangeHandler built with state,
 * viewModel and the number 15, while the button only raises the shared flagState.
 */
package com.velleza.android.ui.qurancenter

import androidx.compose.material.Checkbox
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.ui.theme.ThemeLocals

internal class AgreeTermsRowContent(
    private val state: QuranRegistrationInput,
    private val viewModel: QuranRegistrationViewModel,
    private val flagState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The tick box is controlled: it shows only what state.agreeTerms holds, so a tap
            // appears on screen only once that value changes.
            Checkbox(
                checked = state.agreeTerms.value,
                onCheckedChange = FieldChangeHandler(state, viewModel, 15)
            )
            // This row only ever sets flagState to true; clearing it is left to the caller that
            // owns the state.
            TextButton(
                onClick = { flagState.value = true },
                content = { AgreeTermsLinkText() }
            )
        }
    }
}

/** The terms link beside the tick box, in the theme's link colour; a tap opens the terms dialog. */
@Composable
private fun AgreeTermsLinkText() {
    Text(
        text = stringResource(R.string.agree_terms_and_conditions),
        color = ThemeLocals.LocalAppColors.current.link
    )
}
