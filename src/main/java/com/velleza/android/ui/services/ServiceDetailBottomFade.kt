/*
 * Supplies lazy-list item content that draws a 30dp full-width strip fading from transparent at
 * the top to the theme's gradientEnd color at the bottom.
 */
package com.velleza.android.ui.services

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velleza.android.ui.theme.LocalAppColors

internal object ServiceDetailBottomFade {
    /**
     * LocalAppColors is read inside the composable lambda, so the end color follows whatever theme
     * is current at the place where the item is composed.
     */
    val instance: @Composable LazyItemScope.() -> Unit = {
        val modifier = Modifier.height(30.dp)
            .fillMaxWidth(1.0f)
            .background(Brush.verticalGradient(
                colors = listOf(Color.Transparent, LocalAppColors.current.gradientEnd),
            ))
        Spacer(
            modifier = modifier
        )
    }
}
