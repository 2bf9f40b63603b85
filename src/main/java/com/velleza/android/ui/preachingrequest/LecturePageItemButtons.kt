/*
 * Lays out the reset and submit buttons side by side in a row with equal weight and a 20 dp gap.
 * Each click builds a PreachingRequestAction for the view model, with 0 for reset and 1 for
 * submit, and invokes it at once. Each button's enabled flag is recomputed on every recomposition
 * from the view model's form field states.
 */
package com.velleza.android.ui.preachingrequest

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.theme.LocalAppColors

@Composable
fun LecturePageItemButtons(
    viewModel: PreachingRequestViewModel,
    forms: SnapshotStateList<LectureDetails>
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        val currentIndex = viewModel.selectedIndex.value
        // Indexing forms with the selected index requires that index to lie within forms; an index
        // out of range throws during composition.
        FormButton(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .weight(1f, true),
            text = stringResource(R.string.preaching_service_form_reset),
            onClick = { com.velleza.android.ui.preachingrequest.PreachingRequestAction(viewModel, 0)() },
            colors = ButtonDefaults.buttonColors(backgroundColor = LocalAppColors.current.secondaryVariantLight),
            enabled = viewModel.formFieldStates.isLectureEmpty(forms[currentIndex])
        )
        Spacer(Modifier.width(20.dp))
        // Submit is checked against the whole list plus the index, while reset looks only at the
        // current entry.
        FormButton(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .weight(1f, true),
            text = stringResource(R.string.preaching_service_form_submit),
            onClick = { com.velleza.android.ui.preachingrequest.PreachingRequestAction(viewModel, 1)() },
            enabled = viewModel.formFieldStates.isLectureValid(forms, currentIndex)
        )
    }
}
