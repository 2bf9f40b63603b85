/*
 * Shows a timed splash screen that colors the status bar and calls onTimeout either 2500 ms after
 * it appears or on any tap. A faded background, a vertical gradient overlay and a column of images
 * are stacked in one Box. RotationAnimation wraps any content in a Box rotated by an Animatable,
 * which turns it by 360 degrees each time its isAnimating key changes to true.
 */
package com.velleza.android.ui.landing

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.ScreenBackground
import com.velleza.android.ui.theme.LocalAppColors
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * onTimeout is the caller's exit hook; the caller decides what the screen is replaced with.
 */
@Composable
fun LandingScreen(
    modifier: Modifier = Modifier,
    onTimeout: () -> Unit
) {
    val appColors = LocalAppColors.current
    val systemUiController = rememberSystemUiController()
    val statusBarColor = appColors.gradientStart

    // SideEffect runs after every successful composition, so the status bar color is applied again
    // whenever the theme's gradient start color changes.
    SideEffect {
        systemUiController.setStatusBarColor(statusBarColor)
    }

    // Tapping anywhere leaves the landing screen without waiting for the timeout
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(appColors.backgroundGradient))
            .clickable { onTimeout() },
        contentAlignment = Alignment.Center
    ) {

        // Keyed on a constant, this coroutine starts once when the Box enters composition and is
        // cancelled if the Box leaves, so the timer ends with the screen.
        LaunchedEffect(true) {
            delay(TIMEOUT_MILLIS)
            onTimeout()
        }

        // The background is drawn at 60% opacity beneath the gradient overlay declared after it.
        ScreenBackground(
            Modifier.alpha(0.6f),
            false
        )

        // Gradient as the foreground
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0.0f to appColors.gradientStart,
                        0.3f to appColors.gradientStart,
                        0.5f to Color.Transparent,
                        0.8f to appColors.gradientEnd,
                        1.0f to appColors.gradientEnd
                    )
                )
        )

        // Foreground content
        Column(
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The children of this Box share its center, and later children draw on top, so the
            // compass image covers the middle of the rotating image. With 0.6 of this Box's 0.7
            // share, the compass is 42% of the column's width.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .padding(top = 40.dp),
                contentAlignment = Alignment.Center
            ) {
                // Starting as true makes RotationAnimation run its turn on first composition.
                val isAnimating by remember { mutableStateOf(true) }
                RotationAnimation(
                    modifier = modifier.clip(CircleShape),
                    isAnimating = isAnimating,
                    content = LandingBismillahImage
                )
                MyImage(R.drawable.ic_compass, stringResource(R.string.img_bismillah), modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .background(appColors.gradientStart, CircleShape))
            }

            // The two weighted spacers split the column's leftover height equally, placing the
            // rubu image halfway between the top Box and the bottom image.
            Spacer(modifier = Modifier.weight(1f))
            MyImage(R.drawable.ic_rubu_one, stringResource(R.string.udhiyah_rubu), modifier = Modifier.fillMaxWidth(0.6f))

            Spacer(modifier = Modifier.weight(1f))
            MyImage(R.drawable.ic_bismillah, stringResource(R.string.ic_bismillah), modifier = Modifier.fillMaxWidth(1.0f).padding(20.dp))
        }
    }
}

/**
 * The caller's modifier is applied before rotate, so a clip passed in turns with the content.
 */
@Composable
fun RotationAnimation(
    modifier: Modifier = Modifier,
    isAnimating: Boolean = false,
    content: @Composable () -> Unit
) {
    // Records the angle at which the latest animation began; the Animatable takes it as its start
    // value only on first composition.
    var startRotation by remember{ mutableStateOf(0f) }
    val rotation = remember { Animatable(startRotation) }

    // A change of key cancels the previous coroutine together with its launched child, stopping
    // any running animation at its current angle. For example, restarting at 120 degrees sets the
    // next target to 480.
    LaunchedEffect(isAnimating) {
        val targetRotation = 360f
        if (isAnimating) {
            startRotation = rotation.value
            launch {
                rotation.animateTo(
                    targetValue = startRotation + targetRotation,
                )
            }
        } else {
            // The target equals the current angle, so the rotation stays where it stopped.
            startRotation = rotation.value
            launch {
                rotation.animateTo(
                    targetValue = startRotation + 0f,
                )
            }
        }
    }

    // Reading rotation.value here recomposes the Box on every animation frame, and rotate turns
    // the content about its center.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .rotate(rotation.value)
    ) {
        content()
    }
}

const val INITIAL_INDEX = 0
/**
 * Sets the delay before LandingScreen calls onTimeout by itself.
 */
const val TIMEOUT_MILLIS: Long = 2500
