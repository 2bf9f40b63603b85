/*
 * Adds a fixed 20 dp of empty vertical space as one item of a lazy list.
 */
package com.velleza.android.ui.hajj.dashboard

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * This gap is 4 dp taller than the 16 dp spacers beside it in this package.
 */
internal val HajjDashboardListEndSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(20.dp))
}
