package com.velleza.android.ui.hajj

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R

/**
 * Title of the place-name dialog.
 */
internal val PlaceNameDialogTitle: @Composable () -> Unit = {
    Text(text = stringResource(id = R.string.place_name))
}
