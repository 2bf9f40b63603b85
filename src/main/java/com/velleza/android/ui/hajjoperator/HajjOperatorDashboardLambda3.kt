package com.velleza.android.ui.hajjoperator

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.velleza.android.ui.about.ComposeHelpers

/**
 * Keeps one shared lambda instance. It is the size-20 spacer placed after the last branch row.
 */
object HajjOperatorDashboardLambda3 {
    @JvmField
    val lambda3: @Composable LazyItemScope.() -> Unit = {
        ComposeHelpers.spacer(Modifier, 20, currentComposer, 6)
    }
}
