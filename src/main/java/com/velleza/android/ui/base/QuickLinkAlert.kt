/*
 * Shows a full-width dialog with a three-by-three grid of service shortcuts. QuickLinkAlert wraps
 * QuickLinkContent in a Dialog. QuickLinkContent builds a card with an overlapping icon badge, a
 * two-tone title and one QuickLinkItem per enabled route, and puts a close button underneath the
 * card. Tapping a tile calls onRouteClick with that route and then onDismiss, so the dialog closes
 * after the route is passed on. The close button, a back press and a tap outside only call
 * onDismiss.
 */
package com.velleza.android.ui.base

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.services.ServiceItems
import com.velleza.android.ui.theme.LocalAppTextSizes
import com.velleza.android.ui.theme.ThemeLocals
import com.velleza.android.util.TextFormatUtils

@Composable
fun QuickLinkAlert(
    modifier: Modifier = Modifier,
    onRouteClick: (String) -> Unit,
    checkRouteDisabled: (String) -> Boolean,
    onDismiss: () -> Unit,
) {
    // usePlatformDefaultWidth is false so that the fillMaxWidth modifier given to the content is
    // not capped by the platform's dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    ) {
        QuickLinkContent(
            onDismiss,
            onRouteClick,
            modifier = modifier.fillMaxWidth(),
            checkRouteDisabled = checkRouteDisabled
        )
    }
}

@Composable
internal fun QuickLinkContent(
    onDismiss: () -> Unit,
    onRouteClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    checkRouteDisabled: (String) -> Boolean,
) {
    // The outer column stacks the card and the close button, so the button sits below the card
    // rather than inside it.
    Column(modifier = modifier) {
        // Padding is applied both before and after the background. The outer 24dp insets the card
        // from the dialog edges, and the inner 16dp keeps the tiles away from the card's rounded
        // border.
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .background(ThemeLocals.LocalAppColors.current.gradientStart, RoundedCornerShape(20.dp))
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The badge is shifted up by 30dp and raised in z-order so it overlaps the card's top
            // edge. The offset does not shrink its layout slot, so the title below is also pulled
            // up by 10dp.
            Box(
                modifier = Modifier
                    .offset(y = (-30).dp)
                    .zIndex(2f)
                    .align(Alignment.CenterHorizontally)
            ) {
                // The border is drawn in the background color around the circle, so the badge
                // appears separated from the card behind it.
                MyImage(
                    model = 2131231366,
                    contentDescription = stringResource(2131886287),
                    modifier = Modifier
                        .background(
                            ThemeLocals.LocalAppColors.current.secondaryVariantLight,
                            CircleShape
                        )
                        .border(6.dp, MaterialTheme.colors.background, CircleShape)
                        .padding(20.dp)
                        .size(28.dp),
                    type = ImageType.Icon
                )
            }
            // First part of the title is highlighted, the rest follows in the default color
            val titleParts = TextFormatUtils.splitTitleInHalf(stringResource(2131887033))
            // The color set in the span overrides the Text color, so only the second part is drawn
            // in colors.primary.
            Text(
                text = buildAnnotatedString {
                    withStyle(SpanStyle(color = MaterialTheme.colors.onSurface)) {
                        append(titleParts.first)
                        append(" ")
                    }
                    append(titleParts.second)
                },
                modifier = Modifier
                    .offset(y = (-10).dp)
                    .align(Alignment.CenterHorizontally),
                color = MaterialTheme.colors.primary,
                fontSize = LocalAppTextSizes.current.titleSize,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(10.dp))
            // A single item holds the whole grid, so the LazyColumn adds scrolling only when the
            // tiles do not fit the height.
            LazyColumn {
                val rowSpacing = 10.dp
                item {
                    for (i in 0..2) {
                        // Only the middle row gets vertical padding. That places rowSpacing above
                        // and below it, which gives the same gap between all three rows.
                        val rowModifier = if (i == 1) Modifier.padding(vertical = rowSpacing) else Modifier
                        Row(
                            modifier = rowModifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            for (j in 0..2) {
                                // Row and column map to a flat index; for example, i = 2 and j = 1
                                // give 7. routeServices must hold at least nine entries, and only
                                // the first nine are ever shown.
                                val count = i * 3 + j
                                val route = ServiceItems.routeServices[count]
                                // A disabled route leaves no tile. The tiles that remain in that
                                // row each have weight 1f, so they split the row width evenly.
                                if (!checkRouteDisabled(route.route)) {
                                    QuickLinkItem(
                                        title = stringResource(id = route.title),
                                        image = route.image,
                                        onClick = {
                                            onRouteClick(ServiceItems.routeServices[count].route)
                                            onDismiss()
                                        },
                                        modifier = Modifier.weight(1f)
                                    )
                                }
                            }
                        }
                    }
                    // Adds space inside the card below the last row of tiles.
                    Spacer(modifier = Modifier.height(30.dp))
                }
            }
        }
        // The button sits 40dp below the card on its own circular background.
        IconButton(
            onClick = { onDismiss() },
            modifier = Modifier
                .padding(top = 40.dp)
                .align(Alignment.CenterHorizontally)
                .background(MaterialTheme.colors.background, CircleShape)
        ) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}

@Composable
fun QuickLinkItem(
    title: String,
    image: Any,
    onClick: () -> Unit?,
    modifier: Modifier = Modifier,
) {
    // Padding comes first, so the 4dp gap around each tile does not respond to taps. Clip comes
    // before clickable, so the press ripple stays inside the rounded shape.
    Column(
        modifier = modifier
            .padding(4.dp)
            .clip(RoundedCornerShape(20.dp))
            .clickable { onClick() }
            .width(90.dp)
            .height(100.dp)
            .background(MaterialTheme.colors.background, RoundedCornerShape(20.dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
            ) {

        MyImage(model = image, contentDescription = title,
            modifier = Modifier
                .padding(bottom = 10.dp)
                .size(28.dp),
            type = ImageType.Icon
            )

        // The line height equals the font size to keep two-line labels compact. Longer titles are
        // cut after two lines with an ellipsis.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth(0.9f),
            fontSize = LocalAppTextSizes.current.labelSize,
            textAlign = TextAlign.Center,
            lineHeight = LocalAppTextSizes.current.labelSize,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
