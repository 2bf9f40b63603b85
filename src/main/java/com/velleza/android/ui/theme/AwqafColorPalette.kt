package com.velleza.android.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Kotlin builds BackgroundGradient's default from the GradientStart and GradientEnd actually
 * passed, so constructor overrides flow into it; copy() reuses the existing list unless
 * BackgroundGradient is passed too.
 */
data class AwqafColorPalette(
    val SecondaryLight: Color = Color(0xFFE0D2B7),
    val SecondaryVariantLight: Color = Color(0xFFF4F4F6),

    val GradientStart: Color = Color(0xFFF9F3EB),
    val GradientEnd: Color = Color(0xFFF9F3EB),
    val GradientStartDark: Color = Color(0xFFECE5DF),

    val FormBackground: Color = Color(0xFFF5F7FB),
    val FormRequiredStar: Color = RequiredStarColor,
    val FormContent: Color = Color(0xFF1E2934),

    val QuickIconColor: Color = Color(0xFFA6ADC3),
    val HighlightColor: Color = Color(0xFFFDEFC4),
    val FromColor: Color = Color(0xFF6DAE24),
    val ToColor: Color = Color(0xFFD8A040),

    val Success: Color = Color(0xFF5DB14A),
    val Error: Color = Color(0xFFD9471A),
    val Link: Color = Color(0xFF177DE2),
    val Warning: Color = Color(0xFFE28600),

    val BackgroundGradient: List<Color> = listOf(
        GradientStart,
        GradientEnd
    )
)
