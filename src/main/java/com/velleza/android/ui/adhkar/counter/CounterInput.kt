/*
 * Wraps a counter title in Compose state so edits trigger recomposition.
 */
package com.velleza.android.ui.adhkar.counter

import androidx.compose.runtime.MutableState

data class CounterInput(
    var title: MutableState<String>,
)
