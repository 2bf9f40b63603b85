/*
 * Shows the logo_square drawable at 48dp through MyImage, tinted with the theme's primary colour
 * so it follows theme changes, and described by the nothing_to_show string.
 */
package com.velleza.android.ui.base

import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.MyImage

@Composable
internal fun MainScreenLogo() {
  MyImage(model = R.drawable.logo_square, contentDescription = stringResource(R.string.nothing_to_show), modifier = Modifier.size(48.dp), colorFilter = ColorFilter.tint(MaterialTheme.colors.primary))
}
