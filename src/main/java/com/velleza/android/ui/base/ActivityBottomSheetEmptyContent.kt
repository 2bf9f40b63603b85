/*
 * Composable with an empty body, so calling it draws nothing.
 */
package com.velleza.android.ui.base

import androidx.compose.runtime.Composable

@Composable
internal fun ActivityBottomSheetEmptyContent() {
}
