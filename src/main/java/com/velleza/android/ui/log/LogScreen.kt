package com.velleza.android.ui.log

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Callers may omit the model; Hilt supplies it by default.
 */
@Composable
fun LogScreen(model: LogViewModel = hiltViewModel()) {
}
