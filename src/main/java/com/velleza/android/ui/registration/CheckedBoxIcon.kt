/*
 * Draws the checked checkbox drawable as a 26dp icon with no content description, the same size
 * and image type that UncheckedBoxIcon uses.
 */
package com.velleza.android.ui.registration

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import androidx.compose.ui.Modifier

// Checked checkbox icon at 26dp.
internal object CheckedBoxIcon {
    @Composable
    operator fun invoke() {
        MyImage(R.drawable.ic_check_box_checked, null, Modifier.size(26.dp), type = ImageType.Icon)
    }
}
