/*
 * Draws a profile-list row with a background icon and its label, both taken from the same string
 * resource. The 24dp icon and the 16dp spacer after it, packed by Start arrangement, put the label
 * 40dp from the row's start edge. The class holds no fields, so its companion exposes one shared
 * instance.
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
import com.velleza.android.ui.components.MyImage
import androidx.compose.ui.text.font.FontWeight

internal class PersonalBackgroundRow {
    @Composable
    operator fun invoke(scope: RowScope) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // No type argument is passed, so MyImage uses its own default here, unlike the theme
            // rows that request ImageType.Icon.
            MyImage(model = R.drawable.ic_bg, contentDescription =
                stringResource(R.string.background), modifier = Modifier
                .size(24.dp))
            Spacer(modifier = Modifier
                .width(16.dp))
            Text(text = stringResource(R.string.background), fontWeight = FontWeight.Medium)
        }
    }

    companion object {
        val instance = PersonalBackgroundRow()
    }
}
