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
     * Without a provider, readers get a fresh AppTypography() with its own defaults. Being static,
     * providing a new value recomposes everything under the provider, not only the readers.
     */
    val LocalAppTypography = staticCompositionLocalOf { AppTypography() }

    val typography: AppTypography
        @Composable get() = LocalAppTypography.current

    /**
     * Only body1 is overridden; every other Material style keeps its default size, with
     * bodyFontFamily as the family.
     */
    fun createMaterialTypography() = Typography(
        defaultFontFamily = bodyFontFamily,
        body1 = TextStyle(
            fontSize = ColorValues.textSize9
        )
    )

    /**
     * Must stay above defaultTypography, whose initializer reads it when the object is first
     * loaded.
     */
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
    val lightPalette = AppTypography(
        ColorValues.textSize1,
        ColorValues.textSize2,
        ColorValues.textSize3,
        ColorValues.textSize4,
        ColorValues.textSize5,
        ColorValues.textSize6,
        ColorValues.textSize7,
        ColorValues.textSize9,
        ColorValues.textSize11,
        ColorValues.textSize13,
        ColorValues.textSize15,
        ColorValues.textSize19,
        ColorValues.textSize23,
        ColorValues.textSize28,
        ColorValues.textSize33,
        ColorValues.textSize38
    )

    /**
     * Arguments are positional, so their order must match AppTypography's parameters. Across the
     * four scales the first slot steps through sizes 1, 2, 4, 5 and the last through 38, 39, 41,
     * 42.
     */
    val mediumPalette = AppTypography(
        ColorValues.textSize2,
        ColorValues.textSize3,
        ColorValues.textSize4,
        ColorValues.textSize5,
        ColorValues.textSize6,
        ColorValues.textSize7,
        ColorValues.textSize8,
        ColorValues.textSize10,
        ColorValues.textSize12,
        ColorValues.textSize14,
        ColorValues.textSize16,
        ColorValues.textSize20,
        ColorValues.textSize24,
        ColorValues.textSize29,
        ColorValues.textSize34,
        ColorValues.textSize39
    )

    val darkPalette = AppTypography(
        ColorValues.textSize4,
        ColorValues.textSize5,
        ColorValues.textSize6,
        ColorValues.textSize7,
        ColorValues.textSize8,
        ColorValues.textSize9,
        ColorValues.textSize10,
        ColorValues.textSize12,
        ColorValues.textSize14,
        ColorValues.textSize16,
        ColorValues.textSize18,
        ColorValues.textSize22,
        ColorValues.textSize26,
        ColorValues.textSize31,
        ColorValues.textSize36,
        ColorValues.textSize41
    )

    val highContrastPalette = AppTypography(
        ColorValues.textSize5,
        ColorValues.textSize6,
        ColorValues.textSize7,
        ColorValues.textSize8,
        ColorValues.textSize9,
        ColorValues.textSize10,
        ColorValues.textSize11,
        ColorValues.textSize13,
        ColorValues.textSize15,
        ColorValues.textSize17,
        ColorValues.textSize19,
        ColorValues.textSize23,
        ColorValues.textSize27,
        ColorValues.textSize32,
        ColorValues.textSize37,
        ColorValues.textSize42
    )

    private val defaultTypography = Typography(
        defaultFontFamily = displayFontFamily
    )

    /**
     * The receiver is not read, so every Typography yields the same 24sp Normal style in
     * displayFontFamily.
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
fun arabicTextStyle(typography: Typography): TextStyle = with(AwqafTheme) { typography.buttonTextStyle() }
val Typography.ayaText: TextStyle get() = with(AwqafTheme) { buttonTextStyle() }
val Typography.quranText: TextStyle get() = with(AwqafTheme) { buttonTextStyle() }
