/*
 * Draws the resend-code label as a Text in the row, using the localized string and the theme's
 * primary color, with the default font size.
 */
package com.velleza.android.ui.login.corporate.credentialLinking

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R

@Composable
fun RowScope.ResendCodeLabel() {
    Text(
        text = stringResource(R.string.resend_code),
        color = MaterialTheme.colors.primary,
    )
}
