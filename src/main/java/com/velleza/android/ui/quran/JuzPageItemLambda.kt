package com.velleza.android.ui.quran

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.velleza.android.ui.about.ComposeHelpers
import V.ModifierCompanion

internal object JuzPageItemLambda {
    /**
     * One shared lambda instance, reused for every item.
     */
    val instance: @Composable LazyItemScope.() -> Unit = {
        ComposeHelpers.showEntry(ModifierCompanion, 10)
    }
}
