/*
 * Shows the localized add string as plain Text, taking its style from the surrounding composition.
 */
package com.velleza.android.ui.adhkar.counter

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.velleza.android.R

@Composable
fun SetCountAddLabel() {
    Text(text = stringResource(id = R.string.add))
}
