/*
 * Holds a reusable composable that shows the localized back-action label as text.
 */
package com.velleza.android.ui.qibla

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R

object QiblaBackText {
    val lambda: @Composable () -> Unit = {
        Text(stringResource(R.string.back_action))
    }
}
