/*
 * Shows the sign-up string resource in the theme's primary colour, with no font size set.
 */
package com.velleza.android.ui.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R

@Composable
fun RowScope.UserLinkingSignUpLabel() {
    Text(
        text = stringResource(id = R.string.sign_up_label),
        color = MaterialTheme.colors.primary
    )
}
