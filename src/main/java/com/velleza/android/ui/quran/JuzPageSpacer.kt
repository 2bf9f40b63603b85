/*
 * Provides one shared lazy-list item that adds 10 dp of vertical space.
 */
package com.velleza.android.ui.quran

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * As an object, its lambda is created once and shared wherever it is used.
 */
internal object JuzPageSpacer {
    /**
     * One shared lambda instance, reused for every item.
     */
    val instance: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(10.dp))
    }
}
