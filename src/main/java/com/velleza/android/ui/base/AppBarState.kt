package com.velleza.android.ui.base

import androidx.compose.runtime.Composable

/**
 * Holds an optional composable slot for app bar actions, null by default.
 */
data class AppBarState(
    val actions: (@Composable () -> Unit)? = null
)
