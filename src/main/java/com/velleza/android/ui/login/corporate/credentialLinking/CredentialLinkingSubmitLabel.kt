/*
 * Draws the submit button's label as a Text in the row, using the localized submit string, the
 * theme's primary color and the app typography's button font size.
 */
package com.velleza.android.ui.login.corporate.credentialLinking

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.ui.theme.LocalAppTypography

@Composable
fun RowScope.CredentialLinkingSubmitLabel() {
    Text(
        text = stringResource(id = R.string.submit),
        color = MaterialTheme.colors.primary,
        fontSize = LocalAppTypography.current.buttonFontSize,
    )
}
