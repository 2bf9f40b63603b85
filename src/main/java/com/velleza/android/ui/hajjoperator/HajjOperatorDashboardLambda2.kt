package com.velleza.android.ui.hajjoperator

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.velleza.android.ui.about.ComposeHelpers

/**
 * Keeps one shared lambda instance. It is the size-16 spacer between the operator header and the
 * branch rows.
 */
object HajjOperatorDashboardLambda2 {
    @JvmField
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        ComposeHelpers.spacer(Modifier, 16, currentComposer, 6)
    }
}
