/*
 * Supplies the label for the applied-services header button. Its RowScope receiver matches the
 * content slot of Material's Button, so it can be passed there directly.
 */
package com.velleza.android.ui.dashboard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R

internal object DashboardHifzButtonText {
    val content: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.hifz),
            Modifier.padding(horizontal = 10.dp, vertical = 4.dp)
        )
    }
}
