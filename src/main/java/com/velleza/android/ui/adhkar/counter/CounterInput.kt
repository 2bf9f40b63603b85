package com.velleza.android.ui.adhkar.counter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Wraps the title field's state so Compose observes its edits.
 */
data class CounterInput(
    var title: MutableState<TextFieldValue>,
)
