/*
 * Draws the live-type picker. The options come from the master's live-type list and the current
 * pick comes from the input state. A new pick goes to a FieldChangeHandler built with the integer
 * 4.
 */
package com.velleza.android.ui.qurancenter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.data.entities.QuranCenter

class LiveTypeFieldContent(
    private val master: QuranRegistrationFormMaster,
    private val state: QuranRegistrationInput,
    private val viewModel: QuranRegistrationViewModel,
) {
    /**
     * Because invoke is an operator, a caller draws the field by calling the instance, for example
     * content(), from a composable.
     */
    @Composable
    operator fun invoke() {
        LiveTypeField(
            label = stringResource(id = R.string.live_type),
            list = master.liveTypes.value as List<QuranCenter.LiveType>,
            type = state.liveType.value as QuranCenter.LiveType?,
            enabled = true,
            language = locale.AppLinks.currentLanguage(),
            onSelected = remember(state, viewModel) { FieldChangeHandler(state, viewModel, 4) },
        )
    }
}
