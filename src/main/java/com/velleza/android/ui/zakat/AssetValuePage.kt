package com.velleza.android.ui.zakat

import V.Modifier
import a0.Disposer
import androidx.compose.runtime.Composable

/**
 * The caller must pass viewModel; this page has no hiltViewModel() default.
 */
@Composable
fun AssetValuePage(
    viewModel: ZakatViewModel,
    onRouteClick: (Any) -> Unit,
    focusManager: Disposer,
    modifier: Modifier = Modifier
) {}
