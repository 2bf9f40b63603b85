/*
 * Supplies the filled Material check icon, with a localized description, as a composable slot.
 */
package com.velleza.android.ui.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R

/**
 * Uses the same icon and description as the status-alert check, but is kept as its own slot value.
 */
internal val TermsDialogCheckIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Check, contentDescription = stringResource(id = R.string.check))
}
