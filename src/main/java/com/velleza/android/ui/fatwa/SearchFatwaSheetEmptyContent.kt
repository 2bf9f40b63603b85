/*
 * Renders nothing, leaving the search sheet empty when composed.
 */
package com.velleza.android.ui.fatwa

import androidx.compose.runtime.Composable

@Composable
fun SearchFatwaSheetEmptyContent() {
}
