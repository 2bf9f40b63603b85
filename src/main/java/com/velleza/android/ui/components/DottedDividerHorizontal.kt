/*
 * Draws a full-width horizontal dashed line on a Canvas whose height equals the thickness. An
 * Android DashPathEffect is converted to a Compose path effect and passed to DashedLineDrawer
 * together with the color and stroke width. The remembered drawer serves as the Canvas draw
 * lambda, with 0 as its last argument where the vertical divider passes 1.
 */
package com.velleza.android.ui.components

import android.graphics.DashPathEffect
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
@JvmName("DottedDividerHorizontal") // callable from the Java restart lambda
fun DottedDividerHorizontal(
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
    color: Color = MaterialTheme.colors.onSurface,
    dashPattern: FloatArray = floatArrayOf(7f, 7f)
) {
    // The pattern alternates on and off lengths from phase 0, so the default 7f, 7f repeats a
    // 7-unit dash and then a 7-unit gap; DashPathEffect needs an even count of at least two
    // intervals.
    val effect = DashPathEffect(dashPattern, 0f).toComposePathEffect()
    // thickness.value is the raw dp number, so 1.dp passes 1f and not a pixel count.
    val drawer = remember(
        color,
        thickness,
        effect
    ) { DashedLineDrawer(color, thickness.value, effect, 0) }

    // Width and height are set before the caller's modifier, which is chained after them.
    Canvas(
        Modifier
            .fillMaxWidth()
            .height(thickness)
            .then(modifier),
        onDraw = drawer
    )
}
