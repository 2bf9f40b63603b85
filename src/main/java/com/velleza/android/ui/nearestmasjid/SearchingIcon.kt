/*
 * Shows the search drawable at 22 dp through MyImage, with the searching string as its
 * description; an instance is called as a function inside a composition.
 */
package com.velleza.android.ui.nearestmasjid

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.MyImage

internal class SearchingIcon {
    @Composable
    operator fun invoke() {
        MyImage(
            R.drawable.ic_action_search,
            stringResource(R.string.searching), Modifier.size(22.dp)
        )

    }
}
