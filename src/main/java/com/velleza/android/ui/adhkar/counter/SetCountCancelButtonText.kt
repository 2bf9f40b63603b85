/*
 * Shows the localized cancel label as Text, and the RowScope receiver lets it sit directly inside
 * a Material button's content lambda.
 */
package com.velleza.android.ui.adhkar.counter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.velleza.android.R

@Composable
fun RowScope.SetCountCancelButtonText() {
    Text(text = stringResource(id = R.string.cancel))
}
