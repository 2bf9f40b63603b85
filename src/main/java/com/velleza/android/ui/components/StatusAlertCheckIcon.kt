/*
 * Supplies the filled Material check icon as a composable slot.
 */
package com.velleza.android.ui.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R

/**
 * The content description is localized from resources for accessibility, and the tint comes from
 * Icon's default content colour.
 */
internal val StatusAlertCheckIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Check, contentDescription = stringResource(id = R.string.check))
}
