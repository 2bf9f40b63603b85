/*
 * Provides a composable that emits nothing, so calling it draws no UI at all.
 */
package com.velleza.android.ui.adhkar

import androidx.compose.runtime.Composable

internal object AddAdhkarSheetEmptyContent {

    @Composable
    operator fun invoke() {
    }
}
