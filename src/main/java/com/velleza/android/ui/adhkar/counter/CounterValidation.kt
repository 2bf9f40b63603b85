/*
 * Keeps title in Compose state, so anything that reads it recomposes when it changes.
 */
package com.velleza.android.ui.adhkar.counter

import androidx.compose.runtime.MutableState

data class CounterValidation(var title: MutableState<Int?>)
