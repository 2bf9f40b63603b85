/*
 * Holds one shared lazy-list item lambda that draws a 16 dp gap between the operator's details
 * card and the first branch row.
 */
package com.velleza.android.ui.hajjoperator

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

object BranchesHeaderSpacer {
    @JvmField
    val item: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }
}
