/*
 * Shows the Hajj awareness topics as a scrolling grid of tappable cards. HajjAwarenessScreen walks
 * the awarenessItems list, resolves each title string resource and renders one AwarenessCardView
 * per entry. A tap hands that entry's route string to onRouteClick, so navigation is left to the
 * caller.
 */
package com.velleza.android.ui.hajjservices.awareness

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.hilt.navigation.compose.hiltViewModel
import awareness.AwarenessItem
import awareness.awarenessItems
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.hajjservices.hajjourney.HajJourneyViewModel
import com.velleza.android.ui.theme.LocalAppTypography

/**
 * Draws a fixed-height card with a 48dp icon above a centered title and sends taps to onClick; the
 * title doubles as the icon's content description.
 */
@Composable
fun AwarenessCardView(
    title: String,
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
) {
    // Modifier order matters here: the horizontal padding comes first, so the surface fill starts
    // 8dp in from each edge, and clip sits before clickable so the press ripple stays inside the
    // card shape.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceEvenly,
        modifier = modifier
            .padding(horizontal = 8.dp)
            .background(
                color = MaterialTheme.colors.surface,
                shape = FormDimens.cardShape,
            )
            .clip(FormDimens.cardShape)
            .height(120.dp)
            .clickable { onClick() }
    ) {
        MyImage(
            model = icon,
            contentDescription = title,
            modifier = Modifier.size(48.dp),
            contentScale = ContentScale.Fit,
            type = ImageType.Icon,
        )
        // A line height of 1.em keeps wrapped titles tight, and Visible overflow lets a long title
        // draw past the 120dp card height instead of being cut or ellipsized.
        Text(
            text = title,
            fontSize = LocalAppTypography.current.titleSize,
            color = MaterialTheme.colors.onSurface,
            modifier = Modifier.padding(horizontal = 8.dp),
            textAlign = TextAlign.Center,
            lineHeight = 1.em,
            overflow = TextOverflow.Visible,
        )
    }
}

@Composable
fun HajjAwarenessScreen(
    onRouteClick: (String) -> Unit,
    onComposing: (AwarenessItem) -> Unit,
    model: HajJourneyViewModel = hiltViewModel(),
) {
    // The primary color fills the whole screen, and the gradient drawn over it has a rounded
    // top-start corner, so the primary color shows through in that corner.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.primary, RectangleShape),
        contentAlignment = Alignment.TopStart,
    ) {
        GradientBackground(
            modifier = Modifier
                .fillMaxSize()
                .clip(
                    RoundedCornerShape(
                        topStart = 20.dp,
                    )
                ),
        )
        // Adaptive columns fit as many columns of at least 128dp as the width allows and share out
        // the leftover space; a 360dp width minus 24dp of side padding leaves 336dp, which gives 2
        // columns of 168dp.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(128.dp),
            contentPadding = PaddingValues(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 16.dp),
        ) {
            // Each click lambda captures its own item, so a tap reports the route of the card that
            // was pressed.
            items(awarenessItems) { item ->
                val name = stringResource(item.titleRes)
                AwarenessCardView(
                    title = name,
                    icon = item.iconRes,
                    modifier = Modifier.padding(vertical = 8.dp),
                    onClick = { onRouteClick(item.route) })
            }
        }
    }
}
