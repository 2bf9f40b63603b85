/*
 * Shows the localized set-count label, and its RowScope receiver limits calls to row content, such
 * as a Material button's slot.
 */
package com.velleza.android.ui.adhkar.counter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.velleza.android.R

@Composable
fun RowScope.SetCountButtonText() {
    Text(text = stringResource(id = R.string.set_count))
}
