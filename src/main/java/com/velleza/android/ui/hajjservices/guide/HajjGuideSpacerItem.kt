/*
 * Adds a fixed 16 dp vertical gap between rows of a lazy list, drawn inside the caller's item
 * scope.
 */
package com.velleza.android.ui.hajjservices.guide

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun HajjGuideSpacerItem(lazyItemScope: LazyItemScope) = with(lazyItemScope) {
    Spacer(
        modifier = Modifier
            .height(16.dp),
    )
}
