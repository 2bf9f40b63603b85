/*
 * Draws the outlined, unchecked checkbox drawable as a 26dp icon with no content description. It
 * matches CheckedBoxIcon in size and image type, so swapping one for the other keeps the same
 * footprint.
 */
package com.velleza.android.ui.registration

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import androidx.compose.ui.Modifier

// Unchecked checkbox icon at 26dp.
internal object UncheckedBoxIcon {
    @Composable
    operator fun invoke() {
        MyImage(R.drawable.ic_check_box_outline_of, null, Modifier.size(26.dp), type = ImageType.Icon)
    }
}
