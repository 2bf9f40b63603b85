/*
 * Shows a modal bottom sheet with a form for naming and saving a counter, with nothing drawn
 * behind the sheet. The caller owns the title text and its validation message and passes them in
 * as counterInput and counterValidation. Title edits go back up through onTitleEntered only when
 * the text differs from the current title. Tapping the save button passes the current input to
 * onSave, then calls onDismiss, then clears focus.
 */
package com.velleza.android.ui.adhkar.counter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.NameField
import com.velleza.android.ui.components.form.Validatable
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.util.Utils

/**
 * The caller must update counterInput from onTitleEntered, because the field shows
 * counterInput.title.value and not text of its own. The check in sheetContent and the one in
 * NameField both drop a value equal to the current title, so the caller only hears of real
 * changes.
 */
@Composable
fun SaveCounterSheet(
    sheetState: ModalBottomSheetState,
    counterInput: CounterInput,
    counterValidation: CounterValidation,
    onTitleEntered: (String) -> Unit,
    onSave: (CounterInput) -> Unit,
    onDismiss: () -> Unit,
) {
    // The scrim is black at 80% opacity, and only the top two corners of the sheet are rounded.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        scrimColor = Color.Black.copy(alpha = 0.8F),
        sheetContent = {
            SaveCounterContent(
                counterInput = counterInput,
                counterValidation = counterValidation,
                onTitleEntered = { title ->
                    if (title != counterInput.title.value) onTitleEntered(title)
                },
                onSave = onSave,
                onDismiss = onDismiss,
            )
        },
        content = {},
    )
}

/**
 * Lays out, from top to bottom, the heading, the title field with its validation message, the save
 * button and a bottom spacer, in a column that scrolls when the sheet is taller than the screen.
 */
@Composable
private fun SaveCounterContent(
    counterInput: CounterInput,
    counterValidation: CounterValidation,
    onTitleEntered: (String) -> Unit,
    onDismiss: () -> Unit,
    onSave: (CounterInput) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Passes Utils.LogCompositions the method name found at index 2 of the current thread's stack
    // trace.
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)
    val focusManager = LocalFocusManager.current
    // remember keeps one FocusRequester across recompositions, so the one attached to the name
    // field stays the same.
    val focusRequester = remember { FocusRequester() }

    Column(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The save label is drawn in the onSurface colour, followed by a space and the plain
        // description.
        val activateText = buildAnnotatedString {
            withStyle(
                SpanStyle(color = MaterialTheme.colors.onSurface),
            ) {
                append(stringResource(R.string.counter_save))
            }
            append(" ${stringResource(R.string.counter_sheet_description)}")
        }
        Text(
            activateText,
            Modifier.align(Alignment.CenterHorizontally),
            MaterialTheme.colors.primary,
            LocalAppTypography.current.bodySize,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(20.dp))
        // The message resource comes straight from counterValidation.title.value, so the caller
        // decides when a message is shown.
        Validatable(
            messageRes = counterValidation.title.value,
        ) {
            NameField(
                label = stringResource(R.string.counter_title),
                value = counterInput.title.value,
                modifier = Modifier.focusRequester(focusRequester),
                                focusManager = focusManager,
                onValueChange = { title ->
                    if (title != counterInput.title.value) onTitleEntered(title)
                },
            )
        }
        Spacer(Modifier.height(FormDimens.spacing))
        // enabled needs a non-blank title and a null validation value, since listOfNotNull(null)
        // is empty. For example, a title of "   " keeps the button disabled, while "Morning" with
        // no message enables it.
        FormButton(
            text = stringResource(R.string.counter_save),
            modifier = Modifier.padding(vertical = 16.dp),
            enabled = counterInput.title.value.isNotBlank() &&
                listOfNotNull(counterValidation.title.value).isEmpty(),
            onClick = {
                onSave(counterInput)
                onDismiss()
                focusManager.clearFocus()
            },
        )
        // Leaves space below the button so it is not flush with the bottom edge of the sheet.
        Spacer(Modifier.height(30.dp))
    }
}
