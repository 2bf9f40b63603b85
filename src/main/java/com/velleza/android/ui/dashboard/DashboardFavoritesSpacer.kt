/*
 * Supplies the lazy-list item content that adds a fixed vertical gap in the dashboard favorites
 * area.
 */
package com.velleza.android.ui.dashboard

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Keeping the lambda in an object means every use shares one instance.
 */
internal object DashboardFavoritesSpacer {
    /**
     * Leaves a 20 dp vertical gap, the same as DashboardBottomSpacer.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier.height(20.dp)
        )
    }
}
