/*
 * Provides the app's font families and four text-size scales, and hands one typography to
 * composables through a composition local. Composables read `typography`, which returns whatever
 * AppTypography an enclosing provider set on LocalAppTypography, or a default one otherwise. Each
 * of the four scales is a run of sixteen sizes taken from the shared TextSizeScale. The top-level
 * functions at the end all return the same 24sp display-font style by calling the member extension
 * inside `with(AwqafTheme)`.
 */
package com.velleza.android.ui.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object AwqafTheme {
    /**
     * A static local recomposes everything under a provider when its value changes, rather than
     * only the readers; with no provider in scope, a fresh default AppTypography() is returned.
     */
    val LocalAppTypography = staticCompositionLocalOf { AppTypography() }

    /**
     * Only callable from composable code, because it reads the composition local.
     */
    val typography: AppTypography
        @Composable get() = LocalAppTypography.current

    /**
     * Only body1 is set, at textSize9; every other Material style keeps its library default with
     * bodyFontFamily.
     */
    fun createMaterialTypography() = Typography(
        defaultFontFamily = bodyFontFamily,
        body1 = TextStyle(
            fontSize = TextSizeScale.textSize9
        )
    )

    val displayFontFamily = FontFamily(
        Font(2131296261)
    )

    // The three weights came from one downloadable-font provider (ui-text-google-fonts), which is
    // not served here; the bundled font files of the same weights stand in for them.
    val bodyFontFamily = FontFamily(
        Font(2131296258, FontWeight.W500),
        Font(2131296259, FontWeight.SemiBold),
        Font(2131296257, FontWeight.Bold),
    )

    /**
     * Normal, Medium and Light all resolve to the same font resource, so those weights render with
     * one file.
     */
    private val localFontFamily = FontFamily(
        Font(2131296258, FontWeight.Normal),
        Font(2131296258, FontWeight.Medium),
        Font(2131296257, FontWeight.Bold),
        Font(2131296259, FontWeight.SemiBold),
        Font(2131296258, FontWeight.Light)
    )

    private val extraFontFamily = FontFamily(
        Font(2131296256)
    )

    // Four size scales, each taking its own run of the shared text sizes
    val normalTypography = AppTypography(
        TextSizeScale.textSize1,
        TextSizeScale.textSize2,
        TextSizeScale.textSize3,
        TextSizeScale.textSize4,
        TextSizeScale.textSize5,
        TextSizeScale.textSize6,
        TextSizeScale.textSize7,
        TextSizeScale.textSize9,
        TextSizeScale.textSize11,
        TextSizeScale.textSize13,
        TextSizeScale.textSize15,
        TextSizeScale.textSize19,
        TextSizeScale.textSize23,
        TextSizeScale.textSize28,
        TextSizeScale.textSize33,
        TextSizeScale.textSize38
    )

    /**
     * The scales differ only in where they start: the twelfth size is textSize19 in normal,
     * textSize20 here, textSize22 in extraLarge and textSize23 in highContrast.
     */
    val mediumTypography = AppTypography(
        TextSizeScale.textSize2,
        TextSizeScale.textSize3,
        TextSizeScale.textSize4,
        TextSizeScale.textSize5,
        TextSizeScale.textSize6,
        TextSizeScale.textSize7,
        TextSizeScale.textSize8,
        TextSizeScale.textSize10,
        TextSizeScale.textSize12,
        TextSizeScale.textSize14,
        TextSizeScale.textSize16,
        TextSizeScale.textSize20,
        TextSizeScale.textSize24,
        TextSizeScale.textSize29,
        TextSizeScale.textSize34,
        TextSizeScale.textSize39
    )

    val extraLargeTypography = AppTypography(
        TextSizeScale.textSize4,
        TextSizeScale.textSize5,
        TextSizeScale.textSize6,
        TextSizeScale.textSize7,
        TextSizeScale.textSize8,
        TextSizeScale.textSize9,
        TextSizeScale.textSize10,
        TextSizeScale.textSize12,
        TextSizeScale.textSize14,
        TextSizeScale.textSize16,
        TextSizeScale.textSize18,
        TextSizeScale.textSize22,
        TextSizeScale.textSize26,
        TextSizeScale.textSize31,
        TextSizeScale.textSize36,
        TextSizeScale.textSize41
    )

    val highContrastTypography = AppTypography(
        TextSizeScale.textSize5,
        TextSizeScale.textSize6,
        TextSizeScale.textSize7,
        TextSizeScale.textSize8,
        TextSizeScale.textSize9,
        TextSizeScale.textSize10,
        TextSizeScale.textSize11,
        TextSizeScale.textSize13,
        TextSizeScale.textSize15,
        TextSizeScale.textSize17,
        TextSizeScale.textSize19,
        TextSizeScale.textSize23,
        TextSizeScale.textSize27,
        TextSizeScale.textSize32,
        TextSizeScale.textSize37,
        TextSizeScale.textSize42
    )

    private val defaultTypography = Typography(
        defaultFontFamily = displayFontFamily
    )

    /**
     * The receiver's own styles are never read; every call returns the same normal-weight 24sp
     * display-font style. Being a member extension, it can be called only where AwqafTheme is in
     * scope, which is why the functions below wrap it in `with`.
     */
    fun Typography.buttonTextStyle(): TextStyle {
        return TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 24.sp,
            fontFamily = displayFontFamily
        )
    }
}

// The display-font style of AwqafTheme (the Quran and Arabic text) under the names the pages use
fun buttonTextStyle(typography: Typography): TextStyle = with(AwqafTheme) { typography.buttonTextStyle() }
/**
 * The typography argument is used only as the receiver, so this returns exactly what
 * buttonTextStyle returns.
 */
fun arabicTextStyle(typography: Typography): TextStyle = with(AwqafTheme) { typography.buttonTextStyle() }
/**
 * Like quranText below, this builds a new TextStyle on each read.
 */
val Typography.ayaText: TextStyle get() = with(AwqafTheme) { buttonTextStyle() }
val Typography.quranText: TextStyle get() = with(AwqafTheme) { buttonTextStyle() }
