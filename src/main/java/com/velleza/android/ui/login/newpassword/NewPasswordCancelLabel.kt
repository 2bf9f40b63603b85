/*
 * Draws the cancel label as Text in the theme's primary colour, sized by the app typography's
 * button text size; as a RowScope extension, it can only be called inside a Row.
 */
package com.velleza.android.ui.login.newpassword

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.ui.theme.LocalAppTypography

object NewPasswordCancelLabel {

    @Composable
    fun RowScope.Invoke() {
        Text(
            text = stringResource(id = R.string.cancel),

            color = MaterialTheme.colors.primary,
            fontSize = LocalAppTypography.current.buttonTextSize
        )
    }

}
