/*
 * Adds a fixed 30dp gap as a list item; callers invoke an instance like a function, passing a
 * LazyItemScope.
 */
package com.velleza.android.ui.nearestmasjid

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

internal class MasjidListTrailingSpacer {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Spacer(Modifier.height(30.dp))
    }
}
