/*
 * Builds the app's Compose theme from three settings: a colour choice, a language and a font size.
 * The colour picks both a Material Colors set and a custom palette, and the font size picks both a
 * Material Typography and an AppTypography. The language picks a light or dark image set.
 * MaterialTheme receives the Material parts, and a CompositionLocalProvider inside it publishes
 * the images, palette and app typography to content.
 */
@file:JvmName("ThemeKt")

package com.velleza.android.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import com.velleza.android.ui.theme.AwqafTheme.createMaterialTypography
import com.velleza.android.util.AppColor
import com.velleza.android.util.FontSize
import com.velleza.android.util.Language
import locale.currentLanguage

// Drawable resource ids of the theme images
internal val LightThemeImages =
    ThemeImages(
        2131230983,
        2131231465,
        2131231467,
        2131231469
    )
/**
 * Same image slots as LightThemeImages, in the same order, for the dark set.
 */
internal val DarkThemeImages =
    ThemeImages(
        2131230982,
        2131231464,
        2131231466,
        2131231468
    )

/** The images VelleZaTheme picks; without a provider, the light set. */
val LocalThemeImages = staticCompositionLocalOf { LightThemeImages }

/**
 * The defaults are evaluated on each call, so a caller that passes nothing follows the current
 * language, with Gold as the colour and Normal as the size.
 */
@Composable
fun VelleZaTheme(color: AppColor = AppColor.Gold, language: Language? = currentLanguage(), fontSize: FontSize = FontSize.Normal, content: @Composable() () -> Unit) {
    // Only Language.English selects the dark images. Every other value, including null, uses the
    // light set.
    val images = when (language) {
            Language.English -> DarkThemeImages
            else -> LightThemeImages
    }

    // This when and the palette one below list the same colours, so a new color must be added to
    // both.
    val colors = when (color) {
        AppColor.Green -> ThemeLocals.GreenColors
        AppColor.Gold -> ThemeLocals.GoldColors
        AppColor.LightGreen -> ThemeLocals.LightGreenColors
        AppColor.DarkGreen -> ThemeLocals.DarkGreenColors
        AppColor.Blue -> ThemeLocals.BlueColors
        AppColor.Grey -> ThemeLocals.GreyColors
        AppColor.Magenta -> ThemeLocals.MagentaColors
        AppColor.Orange -> ThemeLocals.OrangeColors
        AppColor.Pink -> ThemeLocals.PinkColors
        AppColor.Purple -> ThemeLocals.PurpleColors
        AppColor.Red -> ThemeLocals.RedColors
        AppColor.Teal -> ThemeLocals.TealColors
        // The colour-blind, monochrome and other dark themes take the Gold colours
        else -> ThemeLocals.GoldColors
    }
    
    val colorPalette = when(color) {
        AppColor.Green -> ThemeLocals.GreenPalette
        // Gold has no ThemeLocals palette, so a new AwqafColorPalette is built on each run of this
        // function, and the same happens for the fallback below.
        AppColor.Gold -> AwqafColorPalette()
        AppColor.LightGreen -> ThemeLocals.LightGreenPalette
        AppColor.DarkGreen -> ThemeLocals.DarkGreenPalette
        AppColor.Blue -> ThemeLocals.BluePalette
        AppColor.Grey -> ThemeLocals.GreyPalette
        AppColor.Magenta -> ThemeLocals.MagentaPalette
        AppColor.Orange -> ThemeLocals.OrangePalette
        AppColor.Pink -> ThemeLocals.PinkPalette
        AppColor.Purple -> ThemeLocals.PurplePalette
        AppColor.Red -> ThemeLocals.RedPalette
        AppColor.Teal -> ThemeLocals.TealPalette
        else -> AwqafColorPalette()
    }

    // Each case except Large starts from createMaterialTypography and overrides only body1's font
    // size, while Large keeps the base unchanged. The when has no else, so a new FontSize entry
    // won't compile until it is added here and below.
    val materialTypography: Typography = when(fontSize) {
        FontSize.Normal -> createMaterialTypography().copy(
            body1 = createMaterialTypography().body1.copy(fontSize = TextSizes.bodyNormal)
        )
        FontSize.Medium -> createMaterialTypography().copy(
            body1 = createMaterialTypography().body1.copy(fontSize = TextSizes.bodyMedium)
        )
        FontSize.Large -> createMaterialTypography()
        FontSize.ExtraLarge -> createMaterialTypography().copy(
            body1 = createMaterialTypography().body1.copy(fontSize = TextSizes.bodyExtraLarge)
        )
        FontSize.HighContrast -> createMaterialTypography().copy(
            body1 = createMaterialTypography().body1.copy(fontSize = TextSizes.bodyHighContrast)
        )
    }

    // Large uses a default AppTypography, paralleling its unmodified Material typography above,
    // while the other sizes use the AwqafTheme presets.
    val awqafTypography: AppTypography = when(fontSize) {
        FontSize.Normal -> AwqafTheme.normalTypography
        FontSize.Medium -> AwqafTheme.mediumTypography
        FontSize.Large -> AppTypography()
        FontSize.ExtraLarge -> AwqafTheme.extraLargeTypography
        FontSize.HighContrast -> AwqafTheme.highContrastTypography
    }

    // The locals are provided inside MaterialTheme's content so that content sees both the
    // Material theme and these values. LocalThemeImages is a static local, so switching language
    // invalidates the whole content subtree rather than only its readers.
    MaterialTheme(
        colors = colors,
        typography = materialTypography,
        shapes = ThemeShapes.shapes,
        content = {
                  CompositionLocalProvider( LocalThemeImages provides images, 
                      ThemeLocals.LocalColorPalette provides colorPalette, LocalAppTypography provides awqafTypography) {
                      content()
                  }
        },
    )
}
