/*
 * Shows a full-screen help popup. A black backdrop at 80% opacity holds one scrolling column with
 * a circular help image, the ask-help content, the digital assistant content and a round button at
 * the bottom. Taps on the backdrop and on the button both call onDismiss. The route and
 * customer-pulse callbacks are passed on to the two content sections.
 */
package com.velleza.android.ui.askhelp

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.velleza.android.R
import com.velleza.android.ui.about.themedBackground
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.theme.LocalAppColors

@Composable
fun AskHelpPopup (
        onRouteClick: (String) -> Unit,
        openCustomerPulse: () -> Unit,
        onDismiss: () -> Unit
) {
    // Dimmed full-screen overlay; tapping it dismisses the popup
    Column (
            modifier = Modifier
                .clickable { onDismiss() }
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.8f), shape = RectangleShape)
                .padding(start = 27.dp, top = 8.dp, end = 27.dp)
                .verticalScroll(rememberScrollState()),

            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // The 60dp offset moves the image down when it is drawn, but does not change the space it
        // takes in the column, so it overlaps the top of the ask-help content. zIndex 2 keeps it
        // drawn above that sibling, which has the default of 0.
        Box (
            modifier = Modifier
                .offset(y = 60.dp)
                .zIndex(2f)
                .align(Alignment.CenterHorizontally)
        ) {
            // Modifier order sets the size: the 28dp icon gets 20dp of padding on each side, so
            // the tinted circle and its 6dp ring measure 68dp across.
            MyImage (
              R.drawable.ask_help_image,
              stringResource(R.string.ask_help_title),
              type = ImageType.Icon,
              modifier = Modifier
                  .background(LocalAppColors.current.iconBackground, CircleShape)
                  .border(
                      6.dp,
                      MaterialTheme.colors.background,
                      shape = CircleShape
                  )
                  .padding(20.dp)
                  .size(28.dp),
              colorFilter = ColorFilter.tint(MaterialTheme.colors.primary),
            )
        }

        AskHelpContent (
                onDismiss = { onDismiss() },
                openCustomerPulse = { openCustomerPulse() },
                onRouteClick = { onRouteClick(it) }
        )

        DigitalAssistantContent (
                onRouteClick = { onRouteClick(it) }
        )

        // The 40dp top padding spaces the button from the content above it, and the centred
        // modifier is then given a circle shape through themedBackground.
        IconButton (
            onClick = { onDismiss() },

            modifier = MaterialTheme.themedBackground(
                Modifier
                    .padding(top = 40.dp)
                    .align(Alignment.CenterHorizontally),
                CircleShape
            )
        ) {
            // The same help icon serves as the close button, so its content description is the
            // help title.
            AskHelpPopupIcon()
        }
    }
}
