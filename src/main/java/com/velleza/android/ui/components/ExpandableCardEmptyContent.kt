package com.velleza.android.ui.components

import androidx.compose.runtime.Composable

// Empty content slot.
internal val ExpandableCardEmptyContent: @Composable () -> Unit = {
}
