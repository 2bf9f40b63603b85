/*
 * Draws the light-mode entry of the profile list with the same layout as the dark-mode row,
 * swapping in the ic_theme drawable and the light_mode string.
 */
package com.velleza.android.ui.dashboard.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import androidx.compose.ui.text.font.FontWeight

internal class PersonalLightModeRow {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Start arrangement packs the children from the leading edge, so the 24dp icon plus the
        // 16dp spacer place the label 40dp in from the row's start.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // Passed as ImageType.Icon, with the visible light_mode label reused as the content
            // description.
            MyImage(model = R.drawable.ic_theme, contentDescription =
                stringResource(R.string.light_mode), modifier = Modifier
                .size(24.dp), type = ImageType.Icon)
            Spacer(modifier = Modifier
                .width(16.dp))
            Text(text = stringResource(R.string.light_mode), fontWeight = FontWeight.Medium)
        }
    }

    companion object {
        val instance = PersonalLightModeRow()
    }
}
