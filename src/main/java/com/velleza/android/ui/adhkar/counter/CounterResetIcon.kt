/*
 * Draws a 24 dp refresh icon tinted with the theme's primary colour and labelled with the
 * localized reset string.
 */
package com.velleza.android.ui.adhkar.counter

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
fun CounterResetIcon() {
    // Unlike the copy icon, this one has a content description, so screen readers announce it as
    // reset.
    MyImage(
                                        model = R.drawable.ic_refresh_24,
                                        contentDescription = stringResource(id = R.string.reset),
                                        colorFilter = ColorFilter.tint(MaterialTheme.colors.primary),
                                        modifier = Modifier.size(24.dp)
                                    )
}
