package com.velleza.android.ui.components.form

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.velleza.android.ui.components.DatePicker
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@Composable
fun DatePickerField(
    placeholder: String,
    value: String? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    label: String? = null,
    onDatePicked: (String, LocalDate) -> Unit = { _, _ -> },
    onDismiss: () -> Unit = {},
    parsePattern: String = "dd/MM/yyyy",
    pickerPattern: String = "dd/MM/yyyy",
    displayPattern: String = "dd/MM/yyyy",
    minDate: LocalDate? = null,
    maxDate: LocalDate? = null
) {
    // ofPattern throws IllegalArgumentException on a malformed pattern.
    val parseFormatter = DateTimeFormatter.ofPattern(parsePattern)
    val pickerFormatter = DateTimeFormatter.ofPattern(pickerPattern)
    val displayFormatter = DateTimeFormatter.ofPattern(displayPattern)
    // Saveable, so an open picker stays open across configuration changes.
    val showPicker = rememberSaveable { mutableStateOf(false) }
    // Rebuilt on every recomposition, so a pick assigned below lasts only until the caller passes
    // the new value back. A null or blank value starts the picker at today. A non-blank value that
    // doesn't match parsePattern throws DateTimeParseException.
    var selectedDate: LocalDate =
        if (value != null && !value.isBlank()) LocalDate.parse(value, parseFormatter) else LocalDate.now()
    val focusManager = LocalFocusManager.current
    // Clip comes before clickable so the ripple keeps the field shape. enabled is checked at tap
    // time.
    val fieldModifier = Modifier
        .clip(FormShapes.Field)
        .clickable { if (enabled) showPicker.value = true }
        .then(modifier)
    // Only a null value shows the resource text. A blank string still shows today's date in
    // displayPattern.
    val text = if (value == null) stringResource(2131886356) else selectedDate.format(displayFormatter)

    // The text field itself stays disabled; taps on the wrapper open the picker instead.
    AppTextField(
        modifier = fieldModifier,
        value = text,
        placeholder = placeholder,
        label = label,
        trailingIcon = {
            MyImage(
                image = 2131231115,
                contentDescription = stringResource(2131886356),
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(
                    MaterialTheme.colors.onSurface.copy(alpha = if (!enabled) 0.5f else 1.0f)
                ),
                type = ImageType.Icon
            )
        },
        keyboardType = KeyboardType.Text,
        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        enabled = false,
        readOnly = readOnly,
        isError = isError
    )

    // Both confirm and dismiss close the picker after their callback runs.
    if (showPicker.value) {
        DatePicker(
            onDateSelected = { date ->
                selectedDate = date
                onDatePicked(date.format(pickerFormatter), date)
                showPicker.value = false
            },
            onDismissRequest = {
                onDismiss()
                showPicker.value = false
            },
            initialDate = selectedDate,
            minDate = minDate,
            maxDate = maxDate
        )
    }
}

@Composable
fun EmailField(
    label: String? = null,
    state: String,
    focusManager: FocusManager = LocalFocusManager.current,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    maxLength: Int? = null,
    placeholder: String = "",
    onValueChange: (String) -> Unit = {}
) {
    AppTextField(
        modifier = modifier,
        value = state,
        placeholder = placeholder,
        label = label,
        onValueChange = { onValueChange(it) },
        keyboardType = KeyboardType.Email,
        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        enabled = enabled,
        readOnly = readOnly,
        isError = isError,
        maxLength = maxLength
    )
}
