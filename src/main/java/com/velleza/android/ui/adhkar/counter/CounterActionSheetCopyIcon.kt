/*
 * Draws a 22 dp copy icon for the counter action sheet, tinted with the theme's onSurface colour.
 */
package com.velleza.android.ui.adhkar.counter

import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp

import com.velleza.android.R
import com.velleza.android.ui.components.MyImage

@Composable
fun CounterActionSheetCopyIcon() {
    // With a null content description, accessibility services skip the icon, so the enclosing
    // element must carry the label.
    MyImage(
                            model = R.drawable.ic_content_copy, contentDescription = null, colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface), modifier = Modifier.size(22.dp)
                        )
}
