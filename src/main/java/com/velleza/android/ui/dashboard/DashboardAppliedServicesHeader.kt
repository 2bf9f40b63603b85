/*
 * Draws the title row above the applied-services list, with a bold title on the left and a
 * round-ended button on the right whose label comes from DashboardHifzButtonText. The lambda is a
 * lazy item body held in an object, so one instance is shared by every list that uses it.
 */
package com.velleza.android.ui.dashboard

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.ui.theme.LocalAppTypography

internal object DashboardAppliedServicesHeader {
    val content: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier =
                Modifier.padding(
                    horizontal = 16.dp
                ),
            verticalAlignment =
                Alignment.CenterVertically
        ) {
            Text(
                stringResource(2131886166),
                color = MaterialTheme.colors.onSurface,
                fontSize = LocalAppTypography.current.titleTextSize,
                fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
            )
            // The weighted spacer takes up all leftover width, which pushes the button to the
            // row's end whatever the title's length.
            Spacer(Modifier.weight(1f))
            // The four zero elevations flatten the default, pressed, disabled and hovered states,
            // and CircleShape rounds both ends of the button.
            Button(
                onClick = {},
                elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp),
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.onSurface),
                content = DashboardHifzButtonText.content
            )
        }
    }
}
