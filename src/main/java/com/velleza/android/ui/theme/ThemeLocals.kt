package com.velleza.android.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The star beside a required form field's label. */
val RequiredStarColor = Color(0xFFD9471A)

/**
 * Drawable resource ids of the images that change with the theme's language set (LightThemeImages and
 * DarkThemeImages in ThemeKt.kt), in constructor order.
 */
data class ThemeImages(
    val m_charter: Int,
    val launcherArabicImage: Int,
    val launcherEnglishImage: Int,
    val signButton: Int,
)

/** The palette VelleZaTheme provides; without a provider, the Gold default palette. */
val LocalAppColors: ProvidableCompositionLocal<AwqafColorPalette> get() = ThemeLocals.LocalColorPalette
val LocalAwqafColors: ProvidableCompositionLocal<AwqafColorPalette> get() = ThemeLocals.LocalColorPalette
val LocalAwqafColorPalette: ProvidableCompositionLocal<AwqafColorPalette> get() = ThemeLocals.LocalColorPalette
val LocalTheme: ProvidableCompositionLocal<AwqafColorPalette> get() = ThemeLocals.LocalColorPalette
val LocalExtendedColors: ProvidableCompositionLocal<AwqafColorPalette> get() = ThemeLocals.LocalColorPalette

private fun themeColors(primary: Color, primaryVariant: Color, secondary: Color) = lightColors(
    primary = primary,
    primaryVariant = primaryVariant,
    secondary = secondary,
    secondaryVariant = primaryVariant,
    // Not the cards' white, so what is drawn in it on a card (an unchecked switch) still shows.
    background = Color(0xFFE9E4DC),
)

private fun palette(light: Color, start: Color, end: Color) = AwqafColorPalette(
    secondaryLight = light,
    gradientStart = start,
    gradientEnd = end,
)

/**
 * The Material colours and the app palette of each accent colour (AppColor), the colour sets the
 * settings screen previews, the widget's day and night colours, and the palette's locals.
 */
object ThemeLocals {
    val LocalColorPalette: ProvidableCompositionLocal<AwqafColorPalette> = staticCompositionLocalOf { AwqafColorPalette() }
    val LocalAppColors: ProvidableCompositionLocal<AwqafColorPalette> get() = LocalColorPalette
    @get:JvmName("localAppColors")
    val localAppColors: ProvidableCompositionLocal<AwqafColorPalette> get() = LocalColorPalette
    val LocalColors: ProvidableCompositionLocal<AwqafColorPalette> get() = LocalColorPalette
    val LocalAwqafColors: ProvidableCompositionLocal<AwqafColorPalette> get() = LocalColorPalette

    /** The palette VelleZaTheme provides, read as ThemeLocals.current. */
    val current: AwqafColorPalette
        @Composable get() = LocalColorPalette.current

    val GoldColors: Colors = themeColors(Color(0xFFB68A35), Color(0xFF8C6A28), Color(0xFFB68A35))
    val GreenColors: Colors = themeColors(Color(0xFF3D7A3A), Color(0xFF2A5A28), Color(0xFF3D7A3A))
    val LightGreenColors: Colors = themeColors(Color(0xFF6DAE24), Color(0xFF4E8A12), Color(0xFF6DAE24))
    val DarkGreenColors: Colors = themeColors(Color(0xFF1B5E20), Color(0xFF0D3D12), Color(0xFF1B5E20))
    val BlueColors: Colors = themeColors(Color(0xFF177DE2), Color(0xFF0F5BA8), Color(0xFF177DE2))
    val GreyColors: Colors = themeColors(Color(0xFF616161), Color(0xFF424242), Color(0xFF616161))
    val MagentaColors: Colors = themeColors(Color(0xFFAD1457), Color(0xFF7B0E3E), Color(0xFFAD1457))
    val OrangeColors: Colors = themeColors(Color(0xFFE28600), Color(0xFFB06800), Color(0xFFE28600))
    val PinkColors: Colors = themeColors(Color(0xFFD81B60), Color(0xFFA01347), Color(0xFFD81B60))
    val PurpleColors: Colors = themeColors(Color(0xFF6A1B9A), Color(0xFF4A126C), Color(0xFF6A1B9A))
    val RedColors: Colors = themeColors(Color(0xFFC62828), Color(0xFF8E1C1C), Color(0xFFC62828))
    val TealColors: Colors = themeColors(Color(0xFF00796B), Color(0xFF00564C), Color(0xFF00796B))

    val GreenPalette = palette(Color(0xFFC5DDC4), Color(0xFFEEF5EE), Color(0xFFE3EFE2))
    val LightGreenPalette = palette(Color(0xFFD6EABF), Color(0xFFF3F9EC), Color(0xFFE8F3DB))
    val DarkGreenPalette = palette(Color(0xFFB9CFBA), Color(0xFFEBF2EB), Color(0xFFDCE8DD))
    val BluePalette = palette(Color(0xFFC0DBF6), Color(0xFFEEF5FD), Color(0xFFE0EDFB))
    val GreyPalette = palette(Color(0xFFD6D6D6), Color(0xFFF5F5F5), Color(0xFFEBEBEB))
    val MagentaPalette = palette(Color(0xFFE8BDD0), Color(0xFFFBEFF4), Color(0xFFF5DFE9))
    val OrangePalette = palette(Color(0xFFF5D9B3), Color(0xFFFDF6EC), Color(0xFFFAEBD6))
    val PinkPalette = palette(Color(0xFFF3C0D2), Color(0xFFFDF0F5), Color(0xFFF9E0E9))
    val PurplePalette = palette(Color(0xFFD4C0E0), Color(0xFFF6F1F9), Color(0xFFEBE1F1))
    val RedPalette = palette(Color(0xFFEEBFBF), Color(0xFFFCF0F0), Color(0xFFF8E0E0))
    val TealPalette = palette(Color(0xFFB3D7D3), Color(0xFFEDF6F5), Color(0xFFDAECEA))

    /** Backdrop of full-screen pages drawn on a dark background. */
    val DarkBackground = Color(0xFF1E2934)
    val dividerColor = Color(0xFFA6ADC3)

    // Widget colours: the first of each pair in the system's light mode, the second in dark mode
    @JvmField val lightDayColors: Colors = GoldColors
    @JvmField val lightNightColors: Colors = darkColors(primary = Color(0xFFB68A35), secondary = Color(0xFFB68A35))
    @JvmField val darkDayColors: Colors = lightColors(primary = Color(0xFF1E2934), secondary = Color(0xFFB68A35))
    @JvmField val darkNightColors: Colors = darkColors(primary = Color(0xFF1E2934), secondary = Color(0xFFB68A35))
    @JvmField val highContrastDayColors: Colors = lightColors(primary = Color.Black, secondary = Color.Black)
    @JvmField val highContrastNightColors: Colors = darkColors(primary = Color.White, secondary = Color.White)
}
