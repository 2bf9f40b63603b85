/*
 * Holds one indexed lazy-item body that draws a numbered applied-service card; index 0 gives a
 * title starting "1 ", index 3 gives "4 ".
 */
package com.velleza.android.ui.dashboard

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object DashboardAppliedServiceItem {
    val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        AppliedServiceItem(
            "${index + 1} Taking care of Waqf during the life of the donor and after his/her death",
            Modifier.padding(end = 16.dp)
        )
    }
}
