/*
 * Holds a reusable composable lambda with a RowScope receiver, so it can be passed directly as the
 * content slot of a row-based button; it shows the localized donate-now label with 8dp padding.
 */
package com.velleza.android.ui.waqf

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R

internal object DonateNowButtonText {
    // Button content of the SMS donation screen
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.global_donate_now),
            modifier = Modifier.padding(8.dp)
        )
    }
}
