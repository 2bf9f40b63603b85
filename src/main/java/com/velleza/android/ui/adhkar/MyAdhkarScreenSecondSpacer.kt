/*
 * Adds a fixed vertical gap as a lazy list item.
 */
package com.velleza.android.ui.adhkar

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object MyAdhkarScreenSecondSpacer {
    /**
     * Called as MyAdhkarScreenSecondSpacer(scope) from a lazy item; the height is constant, so
     * every recomposition gives the same gap.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Fixed 30dp lazy-item gap, same as MyAdhkarScreenFirstSpacer.
        Spacer(modifier = Modifier.height(30.dp))
    }
}
