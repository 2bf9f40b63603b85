package com.velleza.android.ui.fatwa

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

/**
 * Runs the fatwa SMS action once when composed
 */
@Composable
fun SmsFatwaScreen(goBack: () -> Unit) {
    val context = LocalContext.current
    // Keyed on Unit, so recomposition never reruns it. Leaving and re-entering composition sends
    // the action again.
    LaunchedEffect(key1 = Unit) {
        SendFatwaSmsAction(context, goBack)
    }
}
