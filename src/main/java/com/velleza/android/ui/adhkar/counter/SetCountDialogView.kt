/*
 * Shows a dialog for entering a new count, composed only while visible is true and prefilled with
 * value. The text field keeps its own remembered TextFieldValue; the Go key and the reset button
 * both run one parse that passes a whole number to onReset. Nothing here sets visible false, so
 * closing after a reset or cancel is up to the caller.
 */
package com.velleza.android.ui.adhkar.counter

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.velleza.android.R

@Composable
fun SetCountDialogView(
    value: Long = 0,
    visible: Boolean = false,
    onReset: (Long) -> Unit,
    onDismiss: () -> Unit,
    ) {
    // While hidden nothing is composed, so the remembered text is discarded and rebuilt from value
    // on the next opening.
    if (visible) {
        // Unkeyed remember: if value changes while the dialog stays open, the field keeps showing
        // the old text.
        val state = remember {
            mutableStateOf(TextFieldValue(value.toString()))
        }

        // Shared by onDismissRequest and the cancel button, so a back press, an outside tap and
        // cancel all reach onDismiss.
        val close = onDismiss
        // Parses the field text only at confirm time. Text that is empty or not a whole number
        // is ignored and the dialog stays open.
        val reset: () -> Unit = { state.value.text.toLongOrNull()?.let(onReset) }

        AlertDialog(
            onDismissRequest = close,
            title = {
                Text(stringResource(R.string.set_count))
            },
            text = {
                OutlinedTextField(
                    // Selects the whole number when the field gains focus
                    modifier = Modifier.onFocusChanged {
                        // Acts only on gaining focus; copy keeps the text and replaces the
                        // selection, so "120" gets TextRange(0, 3) and typing overwrites it.
                        if (it.isFocused) {
                            state.value = state.value.copy(selection = TextRange(0, state.value.text.length))
                        }
                    },
                    label = { Text(stringResource(R.string.count)) },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Go
                    ),
                    keyboardActions = KeyboardActions(
                        onGo = { reset() }
                    ),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        focusedBorderColor = MaterialTheme.colors.onSurface,
                        focusedLabelColor = MaterialTheme.colors.onSurface,
                    ),
                    value = state.value,
                    onValueChange = { state.value = it },
                )
            },
            confirmButton = {
                Button(onClick = reset) {
                    Text(stringResource(R.string.reset))
                }
            },
            dismissButton = {
                Button(onClick = close) {
                    Text(stringResource(R.string.cancel))
                }
            },
        )
    }
}
