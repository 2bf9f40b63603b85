package com.velleza.android.ui.about

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Helpers for composable holders that are handed their composer explicitly. */
object ComposeHelpers {
    private val spacer: @Composable (Modifier, Int) -> Unit = { modifier, height ->
        Spacer(modifier.height(height.dp))
    }

    /**
     * Draws a spacer [height] dp tall after [modifier] into [composer], then reports whether a
     * trace is in progress, so the caller can close the trace event it opened.
     */
    fun spacerThenIsTracing(modifier: Modifier, height: Int, composer: Composer, changed: Int): Boolean {
        // The compiler keeps the lambda as a ComposableLambda, whose four-argument invoke takes the
        // two parameters, the composer and the changed flags.
        (spacer as ComposableLambda).invoke(modifier, height, composer, changed)
        return isTraceInProgress()
    }
}
