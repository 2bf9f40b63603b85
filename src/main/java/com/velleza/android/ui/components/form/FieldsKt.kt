package com.velleza.android.ui.components.form

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.ui.components.DatePicker
import com.velleza.android.ui.theme.ThemeLocals
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@Composable
fun CurrencyField(
    value: String = "",
    state: String,
    modifier: Modifier = Modifier,
    placeholder: String = stringResource(R.string.enter_amount),
    focusManager: FocusManager = LocalFocusManager.current,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    digits: Int? = null,
    hint: String = "",
    onValueChange: (String) -> Unit = {},
) {
    NumberField(
        value,
        state,
        focusManager,
        enabled,
        readOnly,
        isError,
        digits,
        modifier,
        hint,
        {
            // Placeholder uses the form content colour at half opacity.
            Text(
                placeholder,
                color = ThemeLocals.LocalAppColors.current.formContent.copy(alpha = 0.5f)
            )
        },
        { onValueChange(it) }
    )
}

@Composable
fun DatePickerButtonField(
    value: String? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onDateChange: (LocalDate?, String) -> Unit = { _, _ -> },
    onClick: (() -> Unit)? = null,
    onDismiss: () -> Unit = {},
    parsePattern: String = "dd/MM/yyyy",
    selectionPattern: String = "dd/MM/yyyy",
    displayPattern: String = "dd/MM/yyyy",
    minDate: LocalDate? = null,
    maxDate: LocalDate? = null,
    content: @Composable (String?) -> Unit
) {
    val parseFormatter = DateTimeFormatter.ofPattern(parsePattern)
    val selectionFormatter = DateTimeFormatter.ofPattern(selectionPattern)
    val displayFormatter = DateTimeFormatter.ofPattern(displayPattern)

    // Saveable so an open picker survives configuration changes such as rotation.
    var expanded by rememberSaveable { mutableStateOf(false) }
    // Rebuilt on every recomposition from value, so the caller's value is the source of truth.
    // Throws DateTimeParseException if a non-blank value does not match parsePattern; null or
    // blank falls back to today.
    var selectedDate = if (!value.isNullOrBlank()) {
        LocalDate.parse(value, parseFormatter)
    } else {
        LocalDate.now()
    }

    Box(
        modifier = modifier
            .clickable {
                // When disabled, taps are still received but never open the picker.
                if (enabled) {
                    expanded = true
                }
            }
    ) {
        // Only a null value gives content null. A blank string still shows today's date in
        // displayPattern.
        content(value?.let { selectedDate.format(displayFormatter) })
    }

    if (expanded) {
        // The caller gets the picked date and the same date formatted with selectionPattern. Both
        // done and dismiss close the picker.
        DatePicker(
            onDone = {
                selectedDate = it
                onDateChange(it, it.format(selectionFormatter))
                expanded = false
            },
            onDismiss = { onDismiss(); expanded = false },
            initialDate = selectedDate,
            minDate = minDate,
            maxDate = maxDate,
            onNeutralAction = onClick
        )
    }
}
