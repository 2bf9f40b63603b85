/*
 * Declares the zakat calculator composable, whose index defaults to 0 and whose ZakatViewModel
 * comes from Hilt unless the caller passes one.
 */
package com.velleza.android.ui.zakat

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun ZakatCalculatorScreen(
    index: Int = 0,
    onRouteClick: (Any) -> Unit,
    model: ZakatViewModel = hiltViewModel()
) {}
