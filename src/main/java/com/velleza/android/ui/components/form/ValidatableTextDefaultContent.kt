package com.velleza.android.ui.components.form

import androidx.compose.runtime.Composable

// Empty content
internal val ValidatableTextDefaultContent: @Composable () -> Unit = {}
