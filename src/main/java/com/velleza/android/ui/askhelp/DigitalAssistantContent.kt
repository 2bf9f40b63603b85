/*
 * Draws a banner card that invites the user to ask a digital assistant, and reports a tap on its
 * button by calling onRouteClick with the route name held in Routes. A single Box stacks the
 * layers in drawing order: a theme background tinted by a fading highlight gradient, clipped to
 * rounded bottom corners; a cropped pattern image; a scaled banner image in the centre; and a
 * column with a label, a title and a full-width button pinned to the top. Colors and sizes come
 * from MaterialTheme and the LocalAppColors and LocalAppTypography composition locals, so the card
 * follows the current theme. The composable holds no state, and the caller does the navigation.
 */
package com.velleza.android.ui.askhelp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.mirrorForRtl
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalAppTypography

@Composable
fun DigitalAssistantContent(
    onRouteClick: (String) -> Unit,
)
{

    // Only the bottom corners are rounded, so the top edge stays square; the clip below applies
    // this shape to every child as well, including the pattern image.
    val boxShape = RoundedCornerShape(
        bottomStart = 20.dp,
        bottomEnd = 20.dp,
    )

    // The stops fade highlightColor from 0.3 alpha at 10% of the height, to 0.1 at the middle, to
    // fully clear at 90%. The theme background is painted first and the gradient over it, so the
    // highlight tints that color rather than whatever sits behind the card.
    Brush.verticalGradient(
        0.1f to LocalAppColors.current.highlightColor.copy(alpha = 0.3f),
        0.5f to LocalAppColors.current.highlightColor.copy(alpha = 0.1f),
        0.9f to LocalAppColors.current.highlightColor.copy(alpha = 0f)
    )
        .let { brush ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(
                        boxShape
                    )
                    .background(
                        MaterialTheme.colors.background,
                        shape = RectangleShape
                    )
                    .background(brush),
            ) {
                // Background Pattern
                MyImage(
                    model = R.drawable.ic_pattern,
                    contentDescription = null,
                    modifier = Modifier
                        .matchParentSize()
                        .alpha(0.7f),
                    contentScale = ContentScale.Crop
                )
                // This is declared after the pattern, so it draws on top of it. Because scale
                // comes first in the chain, it shrinks everything after it, padding included, to
                // 80% about the centre without changing the space taken in layout. The 32dp bottom
                // padding lifts the image about 16dp above the true centre.
                MyImage(
                    model = R.drawable.ask_help_banner,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .mirrorForRtl(false)
                        .scale(0.8f)
                        .padding(
                            start = 0.dp,
                            end = 0.dp,
                            top = 0.dp,
                            bottom = 32.dp
                        )
                        .heightIn(max = 180.dp)
                )

                // This is declared last, so the text and button draw over both images; being
                // aligned to TopCenter, its position does not follow the banner.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopCenter)
                        .padding(
                            horizontal = 24.dp,
                            vertical = 16.dp
                        )
                ) {
                    // Together with the 16dp vertical padding, this places the label pill 56dp
                    // below the card's top edge.
                    Spacer(modifier = Modifier.height(40.dp))
                    // A small primary-colored pill with 4dp corners sits behind the label.
                    Box(
                        modifier = Modifier
                            .background(
                                color = MaterialTheme.colors.primary,
                                shape = RoundedCornerShape(
                                    topStart = 4.dp,
                                    topEnd = 4.dp,
                                    bottomEnd = 4.dp,
                                    bottomStart = 4.dp
                                )
                            )
                            .padding(
                                horizontal = 16.dp,
                                vertical = 4.dp
                            )
                    ) {
                        // No color is set here, so the label takes the ambient content color
                        // instead of primary.
                        Text(
                            text = stringResource(R.string.now_you_can_ask),
                            fontSize = LocalAppTypography.current.labelSize,
                        )
                    }
                    // The title uses the primary color and the larger titleSize, so it stands out
                    // from the pill label above it.
                    Text(
                        text = stringResource(R.string.get_help_from_digital_assistant),
                        fontSize = LocalAppTypography.current.titleSize,
                        color = MaterialTheme.colors.primary,
                        fontWeight = FontWeight.Normal,
                    )
                    // This gap separates the title from the button.
                    Spacer(modifier = Modifier.height(30.dp))
                    // The clip trims the button to 10dp corners. The white contentColor becomes
                    // the content color seen by the button's label.
                    Button(
                        onClick = {
                            onRouteClick(Routes.DIGITAL_ASSISTANT)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(
                                RoundedCornerShape(
                                    topStart = 10.dp,
                                    topEnd = 10.dp,
                                    bottomStart = 10.dp,
                                    bottomEnd = 10.dp
                                )
                            )
                            .align(Alignment.CenterHorizontally),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = MaterialTheme.colors.primary,
                            contentColor = Color.White
                        )
                    ) {
                        // The label is drawn inside the button's row scope and inherits the white
                        // content color set above.
                        DigitalAssistantButtonText()
                    }
                }
            }
        }
}

/** Routes the ask-help page opens by name. */
internal object Routes {
    /** The digital assistant is the chat page. */
    const val DIGITAL_ASSISTANT = "chat"
}
