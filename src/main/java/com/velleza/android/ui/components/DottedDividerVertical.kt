/*
 * Draws a vertical dashed line on a Canvas whose width equals the thickness. It is built like the
 * horizontal divider, but from separate dash and gap lengths, and it passes 1 as
 * DashedLineDrawer's last argument. No height is set here, so the height comes only from the
 * caller's modifier or the parent's constraints.
 */
package com.velleza.android.ui.components

import android.graphics.DashPathEffect
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
@JvmName("DottedDividerVertical") // callable from the Java restart lambda
fun DottedDividerVertical(
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
    color: Color = MaterialTheme.colors.onBackground,
    dashLength: Float = 7f,
    gapLength: Float = 7f
) {
    // With the defaults this gives the two-entry interval 7f, 7f, a 7-unit dash followed by a
    // 7-unit gap, starting at phase 0.
    val effect = DashPathEffect(floatArrayOf(dashLength, gapLength), 0f).toComposePathEffect()
    val drawer = remember(
        color,
        thickness,
        effect
    ) { DashedLineDrawer(color, thickness.value, effect, 1) }

    // The caller's modifier comes before width(thickness) in the chain.
    Canvas(
        modifier
            .width(thickness),
        onDraw = drawer
    )
}
