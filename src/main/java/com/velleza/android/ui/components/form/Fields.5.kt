package com.velleza.android.ui.components.form

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The keyboard is always numeric for this field. Nothing in this wrapper filters the input, so any
 * text that reaches AppTextField goes straight to onValueChange.
 */
@Composable
fun MobileField(
    label: String,
    state: String,
    focusManager: FocusManager = LocalFocusManager.current,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    maxLength: Int? = null,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    placeholder: String = "",
    onValueChange: (String) -> Unit = {},
) {
    AppTextField(
        modifier = modifier,
        value = state,
        placeholder = placeholder,
        label = label,
        onValueChange = { onValueChange(it) },
        keyboardType = KeyboardType.Number,
        // The IME action moves focus on to the next field.
        keyboardActions = KeyboardActions(
            onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            },
        ),
        singleLine = singleLine,
        readOnly = readOnly,
        isError = isError,
        maxLength = maxLength,
    )
}

@Composable
fun MobileWithCountryFlagField(
    state: String,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit = {},
) {
    MobileField("", state)
}

/**
 * The label and placeholder can be null and are passed on unchanged. visualTransformation changes
 * only how the text is shown; onValueChange still receives the raw text.
 */
@Composable
fun NameField(
    label: String? = null,
    state: String,
    modifier: Modifier = Modifier,
    keyboardType: KeyboardType = KeyboardType.Text,
    singleLine: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    maxLength: Int? = null,
    placeholder: String? = "",
    focusManager: FocusManager = LocalFocusManager.current,
    trailingIcon: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onValueChange: (String) -> Unit = {},
) {
    // Pressing Next moves focus to the next field down on screen, not in declaration order. On the
    // last field moveFocus finds no target and focus stays put.
    AppTextField(
        modifier = modifier,
        value = state,
        placeholder = placeholder,
        label = label,
        trailingIcon = trailingIcon,
        leadingIcon = leadingIcon,
        onValueChange = { onValueChange(it) },
        keyboardType = keyboardType,
        // The IME action moves focus on to the next field.
        keyboardActions = KeyboardActions(
            onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            },
        ),
        singleLine = singleLine,
        readOnly = readOnly,
        isError = isError,
        maxLength = maxLength,
        visualTransformation = visualTransformation,
    )
}
