package com.velleza.android.ui.qurancenter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import kotlinx.coroutines.CoroutineScope

@Composable
fun ELearningScreen(onBack: () -> Unit = remember { {} }) {
    val uriHandler: UriHandler = LocalUriHandler.current
    // Opening the link may fail when no app can handle it; the screen goes on regardless
    LaunchedEffect(Unit) {
        try {
            uriHandler.openUri("https://live.elearning.example")
        } catch (_: Exception) { }
    }

    // Keyed on onBack, so a new callback builds a new block and restarts the effect.
    val block = remember(onBack) { ActionSuspendLambda(onBack, null) }
    // Relaunches only when block changes, not on every recomposition.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, block = block as suspend CoroutineScope.() -> Unit)
}
