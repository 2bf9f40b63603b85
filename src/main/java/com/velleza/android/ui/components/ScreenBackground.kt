/*
 * Three composables draw screen backdrops that pick a light or dark look from CommonViewModel's
 * color state, passed through Utils.isDarkTheme. Each reads model.color with collectAsState, so a
 * new color recomposes the caller and swaps the branch. Light branches draw a gradient or a faded
 * background image; dark branches fill with ThemeLocals.DarkBackground.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.ui.base.CommonViewModel
import com.velleza.android.ui.theme.ThemeLocals
import com.velleza.android.util.Utils

@Composable
fun GradientBackground(
    modifier: Modifier = Modifier,
    model: CommonViewModel = hiltViewModel(),
    content: @Composable () -> Unit = {}
) {
    // Holding the value as Compose state means a theme change re-runs this function and rebuilds
    // the Box with the other background.
    val isDark = Utils.isDarkTheme(model.color.collectAsState().value)
    if (!isDark){
        // The light Box does not add fillMaxSize, so the gradient covers only the size the
        // caller's modifier and content give it, while the dark Box fills the available space.
        Box(
            modifier = modifier.background(Brush.verticalGradient(ThemeLocals.LocalAppColors.current.backgroundGradient)),
        ) {
            content()
        }
    }else{
        Box(
            modifier = modifier.fillMaxSize().background(ThemeLocals.DarkBackground, RectangleShape),
        ) {
            content()
        }
    }
}


@Composable
fun ScreenBackground(modifier: Modifier, showGradient: Boolean = true, model: CommonViewModel = hiltViewModel()) {
    val isDark = Utils.isDarkTheme(model.color.collectAsState().value)
    if (!isDark){
        // The image and the gradient Box are emitted as siblings with the same modifier, so the
        // caller's parent layout decides whether the gradient lies over the image.
        MyImage(
            model = R.drawable.ic_main_background,
            modifier = modifier
                .fillMaxWidth()
                .alpha(0.7f),
            contentScale = ContentScale.Crop,

            )


        if (showGradient) {
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            0.0f to Color(MaterialTheme.colors.primary.value),
                            0.5f to Color(MaterialTheme.colors.primary.value),
                            1.0f to Color.Transparent
                        )
                    )
            )
        }
    }else{
        Box(modifier = modifier
            .fillMaxSize()
            .background(ThemeLocals.DarkBackground, RectangleShape))
    }


}

@Composable
fun ShapeBackground(modifier: Modifier=Modifier, model: CommonViewModel = hiltViewModel()) {
    val isDark = Utils.isDarkTheme(model.color.collectAsState().value)
    if (!isDark){
        // This is the same image as ScreenBackground but at 0.4 alpha and never with a gradient
        // over it.
        MyImage(
            model = R.drawable.ic_main_background,
            modifier = modifier
                .fillMaxWidth()
                .alpha(0.4f),
            contentScale = ContentScale.Crop,

            )


    }else{
        Box(modifier = modifier
            .fillMaxSize()
            .background(ThemeLocals.DarkBackground, RectangleShape))
    }


}
