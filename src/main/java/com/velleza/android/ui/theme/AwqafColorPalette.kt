package com.velleza.android.ui.theme

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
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
    val fatalErrorColor: Color get() = fatalError
    val revokedColor: Color get() = error
    val validationColor: Color get() = error
    val formFieldBackground: Color get() = formBackground
    val primaryText: Color get() = formContent
    val textButton: Color get() = link
    val alertActionColor: Color get() = link
    val travelStart: Color get() = fromColor
    val travelEnd: Color get() = toColor
    val statusBar: Color get() = gradientStart
    val headerBackground: Color get() = gradientStartDark
    val selectedBackground: Color get() = highlightColor
    val secondaryButton: Color get() = secondaryLight
    val inactiveTrack: Color get() = secondaryLight
    val avatarBackground: Color get() = secondaryLight
    val progressBackground: Color get() = secondaryVariantLight
    val imageBackground: Color get() = secondaryVariantLight
    val iconBackground: Color get() = secondaryVariantLight
    val trackBackground: Color get() = secondaryVariantLight
    val screenGradient: List<Color> get() = backgroundGradient

    // The accent (gold) and the plain surfaces the cards, buttons and texts use
    val accent: Color get() = Color(0xFFB68A35)
    val primary: Color get() = accent
    val tertiary: Color get() = link
    val buttonBackground: Color get() = accent
    val buttonContent: Color get() = Color.White
    val onPrimary: Color get() = Color.White
    val surface: Color get() = Color.White
    val cardBackground: Color get() = Color.White
    val closeBackground: Color get() = Color(0x33000000)
    val secondaryText: Color get() = Color(0xFF6B7280)
    val onSurfaceVariant: Color get() = Color(0xFF6B7280)
    val fatalError: Color get() = Color(0xFFB00020)

    companion object {
        /** The palette VelleZaTheme provides. */
        val current: AwqafColorPalette
            @Composable get() = ThemeLocals.LocalColorPalette.current
    }
}

/** The text colour at 20%, the light grey fill behind the library's search field and folders. */
val Colors.grey20: Color get() = onSurface.copy(alpha = 0.2f)
