/*
 * Draws a clickable icon button whose image is tinted with the current theme's primary color and
 * uses the given name as its accessibility description; tapping it runs the supplied callback.
 */
package com.velleza.android.ui.preview

import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.velleza.android.ui.components.MyImage

@Composable
fun PreviewAction(icon: Any, name: String, onClose: () -> Unit) {
    IconButton(
        onClick = onClose
    ) {
        // The icon is always drawn at 18dp, whatever the source image's own size.
        MyImage(
            model = icon,
            contentDescription = name,
            modifier = Modifier.size(18.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
        )
    }
}
