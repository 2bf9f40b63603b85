/*
 * Draws a fixed 16dp vertical gap. It takes a LazyItemScope so it can be called from inside a lazy
 * list item block.
 */
package com.velleza.android.ui.adhkar

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object AdhkarDetailSpacer {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Spacer(modifier = Modifier.height(16.dp))
    }
}
