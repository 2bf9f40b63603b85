/*
 * Adds a fixed 30 dp vertical gap as a lazy-list item, written as an invoke extension on
 * LazyItemScope for use inside an item block.
 */
package com.velleza.android.ui.about

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object CustomerCharterBottomSpacer {
    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(modifier = Modifier.height(30.dp))
    }
}
