package com.velleza.android.ui.hajj

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R

/**
 * Label of the place-name dialog's text field.
 */
internal val PlaceNameFieldLabel: @Composable () -> Unit = {
    Text(text = stringResource(id = R.string.name))
}
