package com.velleza.android.ui.hajj

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R

/**
 * Content of the set-home-location button: its label.
 */
internal val SetHomeLocationLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.set_home_location))
}
