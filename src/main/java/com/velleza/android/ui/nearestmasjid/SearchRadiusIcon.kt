/*
 * Draws the search radius icon at a fixed size with a localized description; callers hold an
 * instance and call it like a function through its invoke operator.
 */
package com.velleza.android.ui.nearestmasjid

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.MyImage

internal class SearchRadiusIcon {
    @Composable
    operator fun invoke() {
        // Compass icon at 32dp with the adjust-search-radius string.
        MyImage(
            R.drawable.ic_compass,
            stringResource(R.string.adjust_search_radius),
            Modifier.size(32.dp)
        )
    }
}
