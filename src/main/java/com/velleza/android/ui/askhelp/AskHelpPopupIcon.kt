/*
 * Draws the outlined help icon, which auto-mirrors in right-to-left layouts, labelled with the
 * ask-help title string for screen readers.
 */
package com.velleza.android.ui.askhelp

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.HelpOutline
import androidx.compose.ui.res.stringResource
import com.velleza.android.R

@Composable
fun AskHelpPopupIcon() {
    Icon(
      imageVector = Icons.AutoMirrored.Outlined.HelpOutline,
      contentDescription = stringResource(R.string.ask_help_title)
    )
}
