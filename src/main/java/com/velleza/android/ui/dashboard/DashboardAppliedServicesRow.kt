/*
 * Supplies a lazy item that nests a horizontal list of applied services inside the vertical
 * dashboard list, with 16 dp padding around the row's content.
 */
package com.velleza.android.ui.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.velleza.android.ui.components.form.FormCallback

internal object DashboardAppliedServicesRow {
    val content: @Composable LazyItemScope.() -> Unit = {
        Column(
            horizontalAlignment =
                Alignment.Start
        ) {
            LazyRow(
                state = rememberLazyListState(),
                contentPadding = PaddingValues(16.dp),
                content = { FormCallback(4)(this) }
            )
        }
    }
}
