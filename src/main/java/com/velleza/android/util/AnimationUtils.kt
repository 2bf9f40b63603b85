/*
 * Wraps Compose animation APIs in reusable pieces: fading swaps for changing numbers and strings,
 * visibility wrappers that expand, shrink or slide, delayed appear effects, and a modifier that
 * paints a brush over content in horizontal bands. The count overloads share remembered 500 ms
 * fade specs. AppearAnimation and SlideAnimation flip a remembered flag after a delay, and
 * AppearAnimation passes that flag to ZoomInAppearAnimation, which springs the scale from 0 to 1.
 * The reveal modifier reads its progress and alpha states while drawing.
 */
package com.velleza.android.util

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import kotlinx.coroutines.delay

object AnimationUtils {

    /**
     * When targetState changes, the old string fades out and the new one fades in over the same
     * 500 ms. During the swap, content is called for both values, so it must not assume it is
     * showing the latest one.
     */
    @Composable
    fun CountAnimation(
        targetState: String,
        content: @Composable (String) -> Unit,
    ) = AnimatedContent(
        targetState = targetState,
        label = "CountAnimationString",
        transitionSpec = stringAnimationSpec()
    ) {
        content.invoke(it)
    }

    /**
     * A transition starts only when the new Double is unequal to the current one, so setting the
     * same value again does not animate.
     */
    @Composable
    fun CountAnimation(
        value: Double,
        content: @Composable (Double) -> Unit,
    ) = AnimatedContent(
        targetState = value,
        label = "CountAnimationString",
        transitionSpec = doubleAnimationSpec()
    ) {
        content.invoke(it)
    }

    @Composable
    fun CountAnimation(
        value: Int,
        content: @Composable (Int) -> Unit,
    ) = AnimatedContent(
        targetState = value,
        label = "CountAnimationInt",
        transitionSpec = intAnimationSpec()
    ) {
        content.invoke(it)
    }

    /**
     * remember keeps one lambda instance across recompositions, so AnimatedContent receives the
     * same transitionSpec each time.
     */
    @Composable
    private fun doubleAnimationSpec(): AnimatedContentTransitionScope<Double>.() -> ContentTransform = remember {
        { fadeIn(tween(500)) togetherWith fadeOut(tween(500)) }
    }

    @Composable
    private fun intAnimationSpec(): AnimatedContentTransitionScope<Int>.() -> ContentTransform = remember {
        { fadeIn(tween(500)) togetherWith fadeOut(tween(500)) }
    }

    @Composable
    private fun stringAnimationSpec(): AnimatedContentTransitionScope<String>.() -> ContentTransform = remember {
        { fadeIn(tween(500)) togetherWith fadeOut(tween(500)) }
    }

    @Composable
    fun AnimatedHorizontal(isVisible: Boolean, content: @Composable () -> Unit) {
        // The enter transition grows the width out from the end edge while fading in. The exit
        // transition slides sideways by the default offset while fading out.
        AnimatedVisibility(
            visible = isVisible,
            enter = expandHorizontally(expandFrom = Alignment.End) + fadeIn(),
            exit = slideOutHorizontally() + fadeOut()
        ) {
            content()
        }
    }

    @Composable
    fun AnimatedVerticalExpansion(isVisible: Boolean, content: @Composable () -> Unit) {
        AnimatedVisibility(
            visible = isVisible,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut()
        ) {
            content()
        }
    }

    @Composable
    fun AppearAnimation(delay: Long = 200, content: @Composable () -> Unit) {
        // The flag starts false, so the content is first composed at scale 0 and only then zooms
        // in.
        val isVisible = remember { mutableStateOf(false) }
        // The Unit key makes the effect run once when this enters composition. Leaving composition
        // cancels the delay, and re-entering starts the countdown again from false.
        LaunchedEffect(key1 = Unit) {
            delay(delay)
            isVisible.value = true
        }

        ZoomInAppearAnimation(isVisible.value) {
            content()
        }
    }

    @Composable
    fun SlideAnimation(delay: Long = 200, content: @Composable () -> Unit) {
        val isVisible = remember { mutableStateOf(false) }
        LaunchedEffect(key1 = Unit) {
            delay(delay)
            isVisible.value = true
        }

        // Entering only expands vertically, with no fade. Exiting slides and fades, but the flag
        // is never set back to false here.
        AnimatedVisibility(
            visible = isVisible.value,
            enter = expandVertically(),
            exit = slideOutVertically() + fadeOut()
        ) {
            content()
        }
    }

    @Composable
    fun ZoomInAppearAnimation(isVisible: Boolean, content: @Composable () -> Unit) {
        // A damping ratio of 0.5 is underdamped, so the scale overshoots past 1 before it settles.
        // When isVisible turns false, the scale springs back to 0 while the content stays
        // composed.
        val scale by animateFloatAsState(
            targetValue = if (isVisible) 1f else 0f,
            animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f),
            label = "zoom in"
        )

        Box(
            modifier = Modifier.scale(scale)
        ) {
            content()
        }
    }

    /** Draws [brush] over the content in [lineCount] bands whose width follows [progress]. */
    @Composable
    fun Modifier.loadingRevealAnimation(
        progress: State<Float>,
        alpha: MutableFloatState = mutableFloatStateOf(0f),
        brush: Brush,
        lineCount: Int = 2,
        secondaryColorInterpolation: (Float) -> Float = { it },
    ): Modifier = this
        .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
        .drawWithContent {
            // The content is drawn first so the bands land on top of it. With SrcAtop in the
            // offscreen layer, the brush shows only where the content already has pixels.
            drawContent()
            val fraction = secondaryColorInterpolation(progress.value)
            // For example, a height of 40 with lineCount 2 gives bands 20 high at y 0 and y 20. A
            // fraction of 0.5 on a width of 200 fills the left 100 px of each band.
            val lineHeight = size.height / lineCount
            for (line in 0 until lineCount) {
                // alpha is read during drawing, so a change to it redraws without recomposing.
                // With the default alpha of 0, the bands are fully transparent.
                drawRect(
                    brush = brush,
                    topLeft = Offset(0f, line * lineHeight),
                    size = Size(size.width * fraction, lineHeight),
                    alpha = alpha.floatValue,
                    blendMode = BlendMode.SrcAtop
                )
            }
        }
}
