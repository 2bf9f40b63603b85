/*
 * Draws a help panel as a raised, rounded card holding a two-by-three grid of service tiles, taken
 * in order from ServiceItems.tabServices. AskHelpContent handles layout and click routing, and
 * AskHelpItem draws a single tile as an icon over a label of up to two lines. The tile whose title
 * is the customer pulse route calls openCustomerPulse and uses a larger icon. Every other tile
 * gets a remembered AskHelpItemClickAction built from onRouteClick, its grid index and onDismiss.
 */
package com.velleza.android.ui.askhelp

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.velleza.android.R
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.ShapeBackground
import com.velleza.android.ui.services.ServiceItems
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalAppTypography

@Composable
fun AskHelpContent(
    onDismiss: () -> Unit,
    openCustomerPulse: () -> Unit,
    onRouteClick: (String) -> Unit,
) {
    // The box is shifted down 20dp and given zIndex 1, so it draws above its siblings in the same
    // parent. The clip rounds both background layers to 20dp corners.
    Box(
        modifier = Modifier
            .offset(y = 20.dp)
            .zIndex(1f)
            .clip(RoundedCornerShape(20.dp)),
    ) {
        // matchParentSize sizes this layer to the Box without adding to the Box's measured size.
        // The Column below therefore alone decides the card's height.
        ShapeBackground(
            modifier = Modifier
                .matchParentSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            MaterialTheme.colors.surface,
                            LocalAppColors.current.secondaryVariantLight
                        )
                    )
                ),
        )

        // Top padding is 46dp against 20dp on the other sides, leaving extra space above the first
        // row of tiles.
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            LocalAppColors.current.secondaryVariantLight,
                            Color.Black,
                        )
                    )
                )
                .padding(20.dp, 46.dp, 20.dp, 20.dp)
        ) {
            // The grid is fixed at two rows of three, so ServiceItems.tabServices must hold at
            // least six entries (indices 0 to 5).
            for (i in 0..1) { // 2 rows of 3 items
                val applyModifierRowPadding =
                    if (i == 1) Modifier.padding(vertical = 0.dp) else Modifier
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier
                        .fillMaxWidth(1f),

                    ) {
                    for (j in 0..2) { // 3 items per row
                        // Indices run row by row: row 1, column 2 gives 1 * 3 + 2 = 5, the last of
                        // the six entries used.
                        val currentIndex = i * 3 + j
                        // currentIndex % 3 == 1 selects the middle column, which is indices 1 and
                        // 4.
                        val applyModifierSmaller = if (currentIndex % 3 == 1) {
                            Modifier
                                .padding(horizontal = 0.dp)
                        } else Modifier

                        // The branch tests the title resource id rather than the index, so the
                        // customer pulse tile is matched at any of the six positions.
                        when (ServiceItems.tabServices[currentIndex].title) {
                            R.string.route_customer_pulse -> {
                                rememberCoroutineScope()
                                // The weight modifiers split the row width evenly among the three
                                // tiles. The larger size of 52 sets this tile's icon edge in dp.
                                AskHelpItem(
                                    title = stringResource(ServiceItems.tabServices[currentIndex].title),
                                    image = ServiceItems.tabServices[currentIndex].image,
                                    modifier = applyModifierRowPadding
                                        .then(Modifier.weight(1f, fill = true))
                                        .then(applyModifierSmaller.then(Modifier.weight(1f, fill = true))),
                                    onClick = { openCustomerPulse() },
                                    size = 52
                                )
                            }

                            else -> {
                                AskHelpItem(
                                    title = stringResource(ServiceItems.tabServices[currentIndex].title),
                                    image = ServiceItems.tabServices[currentIndex].image,
                                    modifier = applyModifierRowPadding
                                        .then(Modifier.weight(1f, fill = true))
                                        .then(applyModifierSmaller.then(Modifier.weight(1f, fill = true))),
                                    onClick = remember(onRouteClick, currentIndex, onDismiss) {
                                        AskHelpItemClickAction(
                                            onRouteClick,
                                            currentIndex,
                                            onDismiss,
                                            0
                                        )
                                    },
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * size is the icon edge in dp and defaults to 28. Minimum sizes of 100dp wide and 110dp high keep
 * tiles from shrinking around short labels.
 */
@Composable
fun AskHelpItem(
    title: String,
    image: Any,
    modifier: Modifier = Modifier,
    size: Int = 28,
    onClick: () -> Unit,
) {
    // clip comes before background and clickable, so both the fill and the click indication stay
    // inside the 10dp rounded corners.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .padding(4.dp)
            .widthIn(min = 100.dp)
            .heightIn(min = 110.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(
                MaterialTheme.colors.surface,
                shape = RoundedCornerShape(10.dp)
            )
            .clickable { onClick() },
    ) {
        // The title also serves as the image's second argument, so icon and label share the same
        // text.
        MyImage(
            image,
            title,
            modifier = Modifier
                .padding(top = 8.dp, bottom = 8.dp)
                .size(size.dp),
            type = ImageType.Icon,
        )
        // The label spans 80% of the tile width, and its line height equals its font size. Text
        // beyond two lines is cut off with an ellipsis.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(.8f),
            fontSize = LocalAppTypography.current.itemTextSize,
            textAlign = TextAlign.Center,
            lineHeight = LocalAppTypography.current.itemTextSize,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}
