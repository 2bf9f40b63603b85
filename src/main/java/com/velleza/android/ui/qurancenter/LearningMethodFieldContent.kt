/*
 * Renders the learning-method selector from the master list of QuranCenter.LearningMethod options
 * and the current choice held in state. Selections are sent to FieldChangeHandler with code 21.
 */
package com.velleza.android.ui.qurancenter

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.data.entities.QuranCenter
import locale.AppLinks

internal class LearningMethodFieldContent(
  private val master: QuranRegistrationFormMaster,
  private val state: QuranRegistrationInput,
  private val viewModel: QuranRegistrationViewModel,
) {
  @Composable
  operator fun invoke() {
    LearningMethodField(
      label = stringResource(R.string.learning_method),
      list = master.learningMethods.value as List<QuranCenter.LearningMethod>,
      selectedMethod = state.learningMethod.value as QuranCenter.LearningMethod?,
      language = AppLinks.currentLanguage(),
      onSelected = FieldChangeHandler(state, viewModel, 21),
    )
  }
}
