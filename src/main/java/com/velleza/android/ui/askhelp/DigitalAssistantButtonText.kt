/*
 * Shows the digital assistant label text in the theme's button font size.
 */
package com.velleza.android.ui.askhelp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.theme.LocalFontSizes

/**
 * As a RowScope extension, it can only be called inside a Row, such as a button's content slot.
 */
@Composable
fun RowScope.DigitalAssistantButtonText() {
    Text(
        text = stringResource(R.string.digital_assistant_button),
        modifier = Modifier.padding(vertical = 4.dp),
        fontSize = LocalFontSizes.current.button
    )
}
