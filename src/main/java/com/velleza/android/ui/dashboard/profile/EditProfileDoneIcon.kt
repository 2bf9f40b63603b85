/*
 * Draws the edit-profile done icon as a 24 dp forward arrow. The class holds no state, so callers
 * can reuse its shared companion instance.
 */
package com.velleza.android.ui.dashboard.profile

import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage

internal class EditProfileDoneIcon {
    /**
     * This must run during composition, because it reads a string resource and the theme.
     */
    @Composable
    operator fun invoke() {
        // The forward-arrow icon is labelled with the done string, not a forward label; its tint
        // comes from MaterialTheme.colors.onPrimary.
        MyImage(model = R.drawable.ic_forward, contentDescription =
            stringResource(R.string.done), modifier = Modifier
            .size(24.dp), colorFilter = ColorFilter.tint(MaterialTheme.colors.onPrimary),
            type = ImageType.Icon)
    }

    companion object {
        /**
         * This is the one shared instance. Any other instance would draw the same icon, because
         * the class has no fields.
         */
        val instance = EditProfileDoneIcon()
    }
}
