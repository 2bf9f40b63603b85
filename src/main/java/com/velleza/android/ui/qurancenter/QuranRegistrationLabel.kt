/*
 * Renders one line of text from a string resource, colored with the link color of the current app
 * theme.
 */
package com.velleza.android.ui.qurancenter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.ui.theme.ThemeLocals

/**
 * As an extension on RowScope, this can only be called from inside a Row's content.
 */
@Composable
fun RowScope.QuranRegistrationLabel() {
    Text(
        text = stringResource(R.string.register_for_online_quran_held_in_english),
        color = ThemeLocals.LocalAppColors.current.link
    )
}
