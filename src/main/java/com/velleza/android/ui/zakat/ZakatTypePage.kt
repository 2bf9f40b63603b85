/*
 * Declares a composable page that uses a ZakatViewModel supplied by the caller instead of getting
 * its own from Hilt.
 */
package com.velleza.android.ui.zakat

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

@Composable
fun ZakatTypePage(
    viewModel: ZakatViewModel,
    onRouteClick: (Any) -> Unit,
    modifier: Modifier = Modifier
) {}
