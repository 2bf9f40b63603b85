package com.velleza.android.ui.adhkar.counter

import androidx.compose.runtime.Composable

// Empty content slot.
@Composable
fun CounterActionSheetEmptyContent() {
}
