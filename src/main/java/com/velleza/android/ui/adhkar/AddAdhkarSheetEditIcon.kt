/*
 * Draws the edit drawable as an icon-type image; it takes no arguments, so every call renders the
 * same thing.
 */
package com.velleza.android.ui.adhkar

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.velleza.android.R
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage

/**
 * An object with an invoke operator, so callers write AddAdhkarSheetEditIcon() like a plain
 * composable call.
 */
internal object AddAdhkarSheetEditIcon {
    @Composable
    operator fun invoke() {
        // Edit icon at 18dp; the localized edit string doubles as its accessibility description.
        MyImage(
            model = R.drawable.ic_edit,
            contentDescription = stringResource(R.string.edit),
            modifier = Modifier.size(18.dp),
            type = ImageType.Icon
        )
    }
}
