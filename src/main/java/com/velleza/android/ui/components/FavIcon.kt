/*
 * Shows a favourite icon button that switches between a filled and an outlined drawable according
 * to isFav, and sends clicks to onChange with the current isFav value.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R

@Composable
fun FavIcon(
    isFav: Boolean,
    modifier: Modifier = Modifier,
    onChange: (Boolean) -> Unit
) {
    IconButton(
        onClick = { onChange(isFav) },
        modifier = modifier,
    ) {

        // The same localized label serves as the content description in both states.
        val description = stringResource(R.string.common_favorite)

        MyImage(
            if (isFav) R.drawable.favorite_filled else R.drawable.favorite,
            description,
            modifier = Modifier.size(24.dp),
            type = ImageType.Icon
        )
    }

}
