package com.velleza.android.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Kotlin builds backgroundGradient's default from the gradientStart and gradientEnd actually
 * passed, so constructor overrides flow into it; copy() reuses the existing list unless
 * backgroundGradient is passed too.
 */
data class AwqafColorPalette(
    val secondaryLight: Color = Color(0xFFE0D2B7),
    val secondaryVariantLight: Color = Color(0xFFF4F4F6),

    val gradientStart: Color = Color(0xFFF9F3EB),
    val gradientEnd: Color = Color(0xFFF9F3EB),
    val gradientStartDark: Color = Color(0xFFECE5DF),

    val formBackground: Color = Color(0xFFF5F7FB),
    val formRequiredStar: Color = RequiredStarColor,
    val formContent: Color = Color(0xFF1E2934),

    val quickIconColor: Color = Color(0xFFA6ADC3),
    val highlightColor: Color = Color(0xFFFDEFC4),
    val fromColor: Color = Color(0xFF6DAE24),
    val toColor: Color = Color(0xFFD8A040),

    val success: Color = Color(0xFF5DB14A),
    val error: Color = Color(0xFFD9471A),
    val link: Color = Color(0xFF177DE2),
    val warning: Color = Color(0xFFE28600),

    val backgroundGradient: List<Color> = listOf(
        gradientStart,
        gradientEnd
    )
) {
    // Names some screens read for the same colours
    val errorColor: Color get() = error
    val successColor: Color get() = success
    val highlight: Color get() = highlightColor
}
