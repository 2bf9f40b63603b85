/*
 * Wraps Coil image loading and a Canvas-drawn toggle so both follow the app's colour theme.
 * MyImage reads the current AppColor from the view model's color state and passes it, with the
 * image type and any caller filter, to greyScale, which picks the ColorFilter that AsyncImage
 * applies. MySwitch forwards to CanvasSwitch with theme colours. CanvasSwitch turns the checked
 * flag into an animated thumb x position that its draw lambda reads on each frame.
 */
package com.velleza.android.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope.Companion.DefaultFilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import com.velleza.android.R
import com.velleza.android.ui.base.CommonViewModel
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.util.AppColor
import com.velleza.android.util.Utils

/**
 * Passes each argument straight to AsyncImage except colorFilter, which greyScale may replace by
 * theme and type; under Monochromacy the caller's filter is always replaced, whatever type is
 * given.
 */
@Composable
@JvmName("MyImage") // callable from the Java restart lambda
fun MyImage(
    model: Any?,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DefaultFilterQuality,
    type: ImageType = ImageType.Image,
    viewModel: CommonViewModel = hiltViewModel()
) {
    // collectAsState subscribes during composition, so a theme change recomposes the image with a
    // newly chosen filter.
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier,
        transform = transform,
        onState = onState,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = greyScale(viewModel.color.collectAsState().value, colorFilter, type),
        filterQuality = filterQuality
    )
}


/**
 * Draws through CanvasSwitch with the theme primary as the checked track, a white thumb when on,
 * and the background colour for both track and thumb when off; the modifier first goes through
 * ScreenPadding.padded.
 */
@Composable
fun MySwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: SwitchColors = SwitchDefaults.colors(
        checkedThumbColor = MaterialTheme.colors.primary,
        checkedTrackColor = MaterialTheme.colors.primary
    )
) = CanvasSwitch(
    checked = checked,
    onCheckedChange = onCheckedChange,
    modifier = ScreenPadding.padded(modifier, false),
    checkedTrackColor = MaterialTheme.colors.primary,
    checkedThumbColor = Color.White,
    uncheckedThumbColor = MaterialTheme.colors.background,
    uncheckedTrackColor = MaterialTheme.colors.background
)


/**
 * Sizes are plain floats that are read as dp, and the track corner radius is fixed at 50 pixels
 * rather than dp.
 */
@Composable
@JvmName("CanvasSwitch") // callable from the Java restart lambda
fun CanvasSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    scale: Float = 1f,
    width: Float = 36f,
    height: Float = 20f,
    borderWidth: Float = 2f,
    checkedTrackColor: Color = Color(0xFF35898F),        // Track When ON
    checkedThumbColor: Color = Color(0xFFE0E0E0),        // Thumb When ON
    uncheckedThumbColor: Color = Color(0xFFE0E0E0),      // Thumb When OFF
    uncheckedTrackColor: Color = Color(0xFF35898F),      // Track When OFF
    thumbRadius: Float = 4f

) {

    // With the defaults this is 20 / 2 - 4 = 6 dp. It is also the drawn thumb radius, so
    // thumbRadius becomes the space between the thumb and the track's top and bottom edges (centre
    // y 10, radius 6, leaving 4).
    val gapBetweenThumbAndTrackEdge = (height / 2) - thumbRadius
    val thumbPositionX =
        if (checked)
            // Gives the centre x in pixels: with the defaults, 36 - 6 - 4 = 26 dp when checked and
            // 6 + 4 = 10 dp when not. The value is converted with the current density so the
            // animation runs in the same units the canvas draws in.
            with(LocalDensity.current) { (width - gapBetweenThumbAndTrackEdge - thumbRadius).dp.toPx() }
        else
            with(LocalDensity.current) { (gapBetweenThumbAndTrackEdge + thumbRadius).dp.toPx() }

    // Animates toward the new target whenever checked flips. The value is read inside onDraw, so
    // each animation frame only redraws the canvas.
    val thumbPosition = animateFloatAsState(targetValue = thumbPositionX)

    // Accessibility text for the on or off state, attached through semantics below.
    val switchStateDescription = stringResource(
        if (checked) R.string.switch_on else R.string.switch_off
    )

    // Clip and clickable sit outside the 4 dp padding, so the touch area covers the padding too.
    // Size then fixes the drawing area at width by height dp, and scale enlarges only the drawing,
    // not the measured size. The click lambda is remembered per checked value so it always sends
    // the opposite of the current state.
    Canvas(
        modifier = modifier
            .clip(FormDimens.defaultPadding)
            .clickable(
                onClick = remember(checked, onCheckedChange) {
                    { onCheckedChange(!checked) }
                }
            )
            .padding(4.dp)
            .size(width = width.dp, height = height.dp)
            .scale(scale)
            .semantics {
                stateDescription = switchStateDescription
            },
        onDraw = remember(
            checked,
            checkedTrackColor,
            checkedThumbColor,
            uncheckedThumbColor,
            uncheckedTrackColor,
            gapBetweenThumbAndTrackEdge,
            thumbPosition) {
            {
                // draw Track
                drawRoundRect(
                    if (checked) checkedTrackColor else uncheckedTrackColor,
                    cornerRadius = CornerRadius(x = 50f, y = 50f)
                )

                // draw Thumb
                drawCircle(
                    if (checked) checkedThumbColor else uncheckedThumbColor,
                    radius = gapBetweenThumbAndTrackEdge.dp.toPx(),
                    center = Offset(
                        x = thumbPosition.value,
                        y = size.height / 2
                    )
                )
            }
        }
    )
}

/**
 * Any filter it returns replaces the caller's colorFilter rather than combining with it.
 */
@Composable
fun greyScale(
    theme: AppColor,
    colorFilter: ColorFilter? = null,
    type: ImageType?
): ColorFilter? {
    // This check runs first, so under Monochromacy every type, including Icon and null, is fully
    // desaturated.
    if (theme == AppColor.Monochromacy) {
        val matrix = ColorMatrix()
        matrix.setToSaturation(0f)
        return ColorFilter.colorMatrix(matrix)
    }
    // Icons in a dark theme are tinted one colour: onBackground for DarkMonochromacy and primary
    // for the other dark themes.
    if (Utils.isDarkTheme(theme)) {
        if (type == ImageType.Icon) {
            return ColorFilter.tint(
                if (theme == AppColor.DarkMonochromacy) {
                    MaterialTheme.colors.onBackground
                } else {
                    MaterialTheme.colors.primary
                }
            )
        }
        // A null type in a dark theme falls past both branches and keeps the caller's filter.
        if (type == ImageType.Image && theme == AppColor.DarkMonochromacy) {
            val matrix = ColorMatrix()
            matrix.setToSaturation(0f)
            return ColorFilter.colorMatrix(matrix)
        }
    }
    // Reached for light themes other than Monochromacy and for dark cases not handled above; if
    // the caller passed no filter, this returns null and the image is drawn unfiltered.
    return colorFilter
}
