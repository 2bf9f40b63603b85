/*
 * Builds a collapsible card: a clickable header row, an optional divider, a body that animates
 * open and shut, and content shown only while collapsed. ExpandableCard holds the expanded flag as
 * local remembered state. Both the header click and, when addPadding is set, the round
 * ExpandButton flip that flag and report the new value through onExpandedChange. The header icon's
 * rotation is animated from the same flag.
 */
package com.velleza.android.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.Icons
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.util.AnimationUtils

@Composable
fun ExpandableCard(
    header: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    initiallyExpanded: Boolean = false,
    showIcon: Boolean = true,
    addPadding: Boolean = false,
    headerModifier: Modifier = Modifier,
    shape: Shape = FormDimens.cardShape,
    onExpandedChange: (Boolean) -> Unit = {},
    enabled: Boolean = true,
    collapsedContent: @Composable () -> Unit = {},
    content: @Composable () -> Unit
) {
    // Seeded only on first composition, so later changes to initiallyExpanded are ignored; the
    // caller is told of toggles through onExpandedChange but cannot set this state.
    var expanded by remember { mutableStateOf(initiallyExpanded) }
    // Animates between 0 and 180 degrees so the header icon flips over as the card opens.
    val rotationAngle by animateFloatAsState(targetValue = if (expanded) 180f else 0f, label = "expandable")

    // When addPadding is true, 20.dp goes below both the outer Box and the Column inside it, so
    // the space under the content totals 40.dp.
    val padding = if (addPadding) 20.dp else 0.dp

    Box(modifier = Modifier.padding(bottom = padding)) {
        Column(modifier = modifier.fillMaxWidth().padding(bottom = padding)) {
            Box(
                modifier = Modifier
                    .clip(shape)
                    .clickable(enabled = enabled) {
                        // The flag is flipped before the callback runs, so onExpandedChange
                        // receives the new value; with enabled false, clickable ignores taps.
                        expanded = !expanded
                        onExpandedChange(expanded)
                    },
            ) {
                // Comparing with the bare Modifier companion means any caller-supplied
                // headerModifier replaces the default full width and 16.dp padding entirely rather
                // than adding to it.
                Row(
                    modifier = if (headerModifier == Modifier) Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 16.dp)
                    else headerModifier,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    header()

                    // The description is chosen by whether the animated angle is exactly 0f. On
                    // opening, the angle leaves 0 at once, so the description switches
                    // immediately; on closing, it switches only when the animation has fully
                    // finished.
                    if (showIcon) MyImage(
                        2131231260,
                        if (rotationAngle == 0f) stringResource(2131887269) else stringResource(2131887268),
                        Modifier
                            .rotate(rotationAngle)
                            .size(26.dp)
                            .padding(8.dp),
                    )
                }
            }

            if (showDivider) Divider(modifier = Modifier.padding(horizontal = 16.dp))

            // The expanded flag drives AnimationUtils.AnimatedVerticalExpansion, which shows or
            // hides the body.
            AnimationUtils.AnimatedVerticalExpansion(expanded) {
                content()
            }

            // Unlike the body, collapsedContent is dropped at once, with no animation, as soon as
            // expanded becomes true.
            if (!expanded) {
                collapsedContent()
            }
        }

        // Shown only with addPadding, aligned to the bottom centre of the outer Box; with enabled
        // false it still appears, but its click does nothing.
        if (addPadding)
            ExpandButton(
                expanded = expanded,
                modifier = Modifier.align(Alignment.BottomCenter),
                onClick = {
                    if (enabled) {
                        expanded = !expanded
                        onExpandedChange(expanded)
                    }
                },
            )
    }
}

/**
 * A stateless round toggle whose caller owns expanded and onClick. The icon points down when
 * collapsed and up when expanded. The button is shifted 16.dp below its slot, with a primary fill
 * and an 8.dp ring in the background colour.
 */
@Composable
fun ExpandButton(
    expanded: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    IconButton(
        onClick = { onClick() },
        modifier = modifier
            .offset(y = 16.dp)
            .background(MaterialTheme.colors.primary, CircleShape)
            .border(8.dp, MaterialTheme.colors.background, CircleShape),
    ) {
        Icon(
            imageVector = if (!expanded) Icons.Filled.ExpandMore else Icons.Filled.ExpandLess,
            contentDescription = stringResource(2131887140),
            tint = MaterialTheme.colors.onPrimary,
        )
    }
}
