/*
 * Holds the app's text sizes in one data class and exposes them through a composition local. The
 * sixteen constructor values are the only stored sizes, and every other property is a getter that
 * returns one of them. Copying with a new body size therefore changes every alias of body as well.
 * LocalAppTypography comes from AwqafTheme, and each other Local name in this file is that same
 * object.
 */
package com.velleza.android.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.TextUnit

/**
 * The app's text sizes, smallest first. AwqafTheme builds one per font-size setting with these 16
 * positional sizes; the defaults are the Large scale. Screens read the sizes under several names,
 * declared below the constructor.
 */
data class AppTypography(
    val tiny: TextUnit = TextSizeScale.textSize3,
    val extraSmall: TextUnit = TextSizeScale.textSize4,
    val small: TextUnit = TextSizeScale.textSize5,
    val caption: TextUnit = TextSizeScale.textSize6,
    val label: TextUnit = TextSizeScale.textSize7,
    val bodySmall: TextUnit = TextSizeScale.textSize8,
    val body: TextUnit = TextSizeScale.textSize9,
    val subtitle: TextUnit = TextSizeScale.textSize11,
    val title: TextUnit = TextSizeScale.textSize13,
    val titleLarge: TextUnit = TextSizeScale.textSize15,
    val headline: TextUnit = TextSizeScale.textSize17,
    val headlineLarge: TextUnit = TextSizeScale.textSize21,
    val displaySmall: TextUnit = TextSizeScale.textSize25,
    val displayMedium: TextUnit = TextSizeScale.textSize30,
    val displayLarge: TextUnit = TextSizeScale.textSize35,
    val displayExtraLarge: TextUnit = TextSizeScale.textSize40
) {
    /**
     * The aliases are getters, not constructor properties, so equals, hashCode, copy and
     * componentN ignore them. tiny, extraSmall, headlineLarge, displaySmall and displayExtraLarge
     * have no aliases.
     */
    val smallText: TextUnit get() = small
    val smallTextSize: TextUnit get() = small
    val smallFontSize: TextUnit get() = small
    val fontSizeSmall: TextUnit get() = small
    val progressLabelSize: TextUnit get() = small
    val railLabelSize: TextUnit get() = small

    val captionSize: TextUnit get() = caption
    val captionTextSize: TextUnit get() = caption
    val dateFontSize: TextUnit get() = caption

    /**
     * The label group is textSize7 by default. labelStyle and labelLineHeight return this font
     * size, not a style or a line height.
     */
    val labelSize: TextUnit get() = label
    val labelTextSize: TextUnit get() = label
    val labelFontSize: TextUnit get() = label
    val labelStyle: TextUnit get() = label
    val labelLineHeight: TextUnit get() = label
    val tabTextSize: TextUnit get() = label
    val indexFontSize: TextUnit get() = label

    val valueTextSize: TextUnit get() = bodySmall
    val valueFontSize: TextUnit get() = bodySmall
    val valueSize: TextUnit get() = bodySmall
    val itemTextSize: TextUnit get() = bodySmall
    val timeSize: TextUnit get() = bodySmall

    val bodySize: TextUnit get() = body
    val bodyFontSize: TextUnit get() = body
    val bodyStyle: TextUnit get() = body
    /**
     * bodyColor and textColor return a text size, not a colour, as every alias here does.
     */
    val bodyColor: TextUnit get() = body
    val textSize: TextUnit get() = body
    val textColor: TextUnit get() = body
    val fontSize: TextUnit get() = body
    val defaultFontSize: TextUnit get() = body
    val normal: TextUnit get() = body
    val normalText: TextUnit get() = body
    val p: TextUnit get() = body
    val medium: TextUnit get() = body
    val fontSizeMedium: TextUnit get() = body
    val button: TextUnit get() = body
    val buttonFontSize: TextUnit get() = body
    val buttonTextSize: TextUnit get() = body

    val subtitleSize: TextUnit get() = subtitle
    val subtitleFontSize: TextUnit get() = subtitle
    /**
     * bodyLarge maps to subtitle, textSize11 by default, which is one step above body rather than
     * body itself.
     */
    val bodyLarge: TextUnit get() = subtitle
    val introFontSize: TextUnit get() = subtitle
    val highlightFontSize: TextUnit get() = subtitle
    val nameFontSize: TextUnit get() = subtitle
    val itemTitleFontSize: TextUnit get() = subtitle
    val tabTitleSize: TextUnit get() = subtitle
    val translationFontSize: TextUnit get() = subtitle

    val titleSize: TextUnit get() = title
    val titleFontSize: TextUnit get() = title
    val titleTextSize: TextUnit get() = title
    /**
     * titleColor and titleLineHeight are also the title size. large and fontSizeLarge sit with
     * title, while extraLarge maps to titleLarge.
     */
    val titleColor: TextUnit get() = title
    val titleLineHeight: TextUnit get() = title
    val titleMedium: TextUnit get() = title
    val headerSize: TextUnit get() = title
    val h: TextUnit get() = title
    val large: TextUnit get() = title
    val fontSizeLarge: TextUnit get() = title
    val countFontSize: TextUnit get() = title

    val heading: TextUnit get() = titleLarge
    val headingSize: TextUnit get() = titleLarge
    val extraLarge: TextUnit get() = titleLarge
    val amountFontSize: TextUnit get() = titleLarge
    val amountTextSize: TextUnit get() = titleLarge
    val highContrastFontSize: TextUnit get() = titleLarge

    val headlineSize: TextUnit get() = headline
    /**
     * The Arabic and right-to-left sizes share headline, textSize17 by default, which is larger
     * than every title alias.
     */
    val arabic: TextUnit get() = headline
    val arabicFontSize: TextUnit get() = headline
    val rtlFontSize: TextUnit get() = headline
    val ayaFontSize: TextUnit get() = headline

    /**
     * numberFontSize is textSize30 and counterFontSize is textSize35 by default. fontMedium is
     * body, like medium and fontSizeMedium.
     */
    val numberFontSize: TextUnit get() = displayMedium
    val counterFontSize: TextUnit get() = displayLarge
    val fontMedium: TextUnit get() = body

    companion object {
        /** The typography VelleZaTheme provides, read as AppTypography.current. */
        val current: AppTypography
            @Composable get() = LocalAppTypography.current
    }
}

/** The typography VelleZaTheme provides; the other size locals are the same local. */
val LocalAppTypography: ProvidableCompositionLocal<AppTypography> = AwqafTheme.LocalAppTypography
/**
 * Each of these names is the very same CompositionLocal object, not a separate local with an equal
 * default. A CompositionLocalProvider on any one of them changes what all of them return.
 */
val LocalFontSizes: ProvidableCompositionLocal<AppTypography> = LocalAppTypography
val LocalTextSizes: ProvidableCompositionLocal<AppTypography> = LocalAppTypography
val LocalAppFontSizes: ProvidableCompositionLocal<AppTypography> = LocalAppTypography
val LocalAppTextSizes: ProvidableCompositionLocal<AppTypography> = LocalAppTypography
val LocalAwqafTypography: ProvidableCompositionLocal<AppTypography> = LocalAppTypography
val LocalAppDimens: ProvidableCompositionLocal<AppTypography> = LocalAppTypography
val LocalDimens: ProvidableCompositionLocal<AppTypography> = LocalAppTypography
val LocalAwqafDimens: ProvidableCompositionLocal<AppTypography> = LocalAppTypography
