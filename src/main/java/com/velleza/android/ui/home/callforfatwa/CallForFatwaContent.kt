/*
 * Draws the popup's card: a rounded, shifted Box with a gradient layer behind a 300dp Column. The
 * Column holds one Row of two equal-width tappable tiles, each an image over a label. A tap on a
 * tile passes this composition's URI handler and the caller's onDismiss to a ComposeHelpers
 * function, and what that function does with them is left to it.
 */
package com.velleza.android.ui.home.callforfatwa

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.velleza.android.R
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.ShapeBackground
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.theme.LocalAppColors

/**
 * onDismiss is never called here; it is only passed on to the two tile actions.
 */
@Composable
fun CallForFatwaContent(
    onDismiss: () -> Unit
) {
    // Read during composition because the click lambdas run outside composition, where composition
    // locals can't be read.
    val uriHandler = LocalUriHandler.current

    // offset draws the card 20dp lower without changing the space it takes in the parent. zIndex 1
    // ranks it only against its siblings, and the popup's icon uses 2 so it stays on top. clip
    // comes after offset, so the 20dp rounded corners cut both layers.
    Box(
        modifier = Modifier
            .offset(y = 20.dp)
            .zIndex(1f)
            .clip(RoundedCornerShape(20.dp))
    ) {
        // matchParentSize fits this layer to the Box after the Column is measured, so the layer
        // fills the card without enlarging it.
        ShapeBackground(
            modifier = Modifier
                .matchParentSize()
                .background(
                    Brush.linearGradient(
                        colors = listOf(
                            MaterialTheme.colors.surface,
                            LocalAppColors.current.secondaryVariantLight
                        )
                    )
                )
        )
        // The 46dp top padding leaves room for the popup icon, which covers about the top 40dp of
        // the card. Padding follows background, so the gradient spans the full 300dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.linearGradient(
                        colors = listOf(
                            LocalAppColors.current.secondaryVariantLight,
                            Color.Unspecified
                        )
                    )
                )
                .height(300.dp)
                .padding(start = 20.dp, top = 46.dp, end = 20.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Fills the padded area, which is 300 - 46 - 20 = 234dp high.
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shared by both option images
                val imageModifier = Modifier
                    .background(
                        color = MaterialTheme.colors.surface,
                        shape = RectangleShape
                    )
                    .size(56.dp)

                // weight(1f) on both tiles splits what the 20dp spacer leaves: a 320dp row gives
                // each tile 150dp. clip precedes clickable and background, so the ripple and fill
                // follow the card shape despite RectangleShape.
                Column(
                    modifier = Modifier
                        .clip(FormDimens.cardShape)
                        .clickable { ComposeHelpers.callUAEFatwaCenter(uriHandler, onDismiss) }
                        .background(MaterialTheme.colors.surface, RectangleShape)
                        .padding(20.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    MyImage(
                        model = R.drawable.ic_uae_flag,
                        contentDescription = stringResource(R.string.call_fatwa_uae),
                        modifier = imageModifier
                    )
                    Text(
                        text = stringResource(R.string.call_fatwa_uae),
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )
                }

                Spacer(modifier = Modifier.width(20.dp))

                Column(
                    modifier = Modifier
                        .clip(FormDimens.cardShape)
                        .clickable { ComposeHelpers.callUISHCFatwaCenter(uriHandler, onDismiss) }
                        .background(MaterialTheme.colors.surface, RectangleShape)
                        .padding(20.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // padding added after size(56.dp) keeps the 56dp box with its background but
                    // insets the emblem to 36dp.
                    MyImage(
                        model = R.drawable.ic_emblem_uae,
                        contentDescription = stringResource(R.string.call_fatwa_ushc),
                        modifier = imageModifier.padding(10.dp)
                    )
                    Text(
                        text = stringResource(R.string.call_fatwa_ushc),
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )
                }
            }
        }
    }
}
