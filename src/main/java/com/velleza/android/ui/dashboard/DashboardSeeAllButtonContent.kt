/*
 * Builds button content as a 40 dp high row, centred both ways, with a medium-weight label
 * followed by an icon. Both the label and the icon are drawn in onPrimary.
 */
package com.velleza.android.ui.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.ui.theme.LocalAppTypography

internal object DashboardSeeAllButtonContent {
    val content: @Composable RowScope.() -> Unit = {
        Row(
            modifier =
                Modifier
                    .height(40.dp)
                    .padding(horizontal = 20.dp),
            horizontalArrangement =
                Arrangement.Center,
            verticalAlignment =
                Alignment.CenterVertically
        ) {
            // This start padding adds to the row's 20 dp side padding, so the label begins 26 dp
            // from the row's left edge.
            Text(
                stringResource(2131887172),
                Modifier.padding(start = 6.dp),
                color = MaterialTheme.colors.onPrimary,
                fontSize = LocalAppTypography.current.buttonTextSize,
                fontWeight = androidx.compose.ui.text.font.FontWeight.Medium
            )
            // The icon reuses the label string as its content description, and its 10 dp start
            // padding sets the gap after the text.
            Icon(
                painterResource(2131231093),
                stringResource(2131887172),
                Modifier.padding(start = 10.dp),
                tint = MaterialTheme.colors.onPrimary
            )
        }
    }
}
