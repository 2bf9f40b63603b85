/*
 * Declares a composable page that receives its ZakatViewModel and a FocusManager from the caller,
 * along with a route callback and an optional Modifier.
 */
package com.velleza.android.ui.zakat

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.runtime.Composable

@Composable
fun AssetValuePage(
    viewModel: ZakatViewModel,
    onRouteClick: (Any) -> Unit,
    focusManager: FocusManager,
    modifier: Modifier = Modifier
) {}
