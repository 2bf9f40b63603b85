/*
 * Holds a reusable composable that shows the localized Qibla finder label; its RowScope receiver
 * lets it fill slots that expect row content.
 */
package com.velleza.android.ui.qibla

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R

object QiblaFinderText {
    val lambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.qibla_finder))
    }
}
