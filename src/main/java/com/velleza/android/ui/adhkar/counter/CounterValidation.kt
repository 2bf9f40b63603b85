package com.velleza.android.ui.adhkar.counter

import androidx.compose.runtime.h0_2

/**
 * Title is a var and still counts in equals and hashCode.
 */
data class CounterValidation(var title: h0_2)
