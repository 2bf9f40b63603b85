/*
 * Shows the sign-in string resource in the theme's primary colour, sized by the app typography's
 * button font size.
 */
package com.velleza.android.ui.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.ui.theme.AwqafTheme

@Composable
fun RowScope.UserLinkingSignInLabel() {
    Text(
        text = stringResource(id = R.string.sign_in_label),
        color = MaterialTheme.colors.primary,
        fontSize = AwqafTheme.LocalAppTypography.current.buttonFontSize
    )
}
