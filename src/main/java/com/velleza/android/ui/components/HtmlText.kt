/*
 * Renders an HTML string in Compose through an Android view. HtmlText settles the font size,
 * typeface and theme-derived link and highlight colours, then passes them to HtmlView. HtmlView
 * remembers a LinkTextViewFactory keyed on colours, text size and font, and an HtmlTextBinder
 * keyed on font, size and HTML, for AndroidView's factory and update steps.
 */
package com.velleza.android.ui.components

import androidx.annotation.Dimension
import androidx.annotation.FontRes
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import com.velleza.android.R
import com.velleza.android.ui.theme.LocalAppTypography

/**
 * isRtl defaults to comparing the configuration's integer layout direction with the ordinal of
 * Compose's Rtl entry, which is 1, the same as the platform's right-to-left value.
 */
@Composable
fun HtmlText(
    html: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit? = null,
    isRtl: Boolean = LocalConfiguration.current.layoutDirection == LayoutDirection.Rtl.ordinal,
    highContrast: Boolean = false
) {

    // The theme is only consulted when no explicit size was given
    val htmlFontSize = fontSize ?: when {
        // High contrast is checked first, so when both flags are set highContrastFontSize wins
        // over rtlFontSize.
        highContrast -> LocalAppTypography.current.highContrastFontSize
        isRtl -> LocalAppTypography.current.rtlFontSize
        else -> LocalAppTypography.current.defaultFontSize
    }

    val colors = MaterialTheme.colors

    HtmlView(
        modifier = modifier,
        fontSize = htmlFontSize,
        linkColor = colors.onSurface.copy(alpha = .3f).toArgb(),
        highlightColor = colors.onBackground.copy(alpha = .7f).toArgb(),
        fontResId = if (highContrast) R.font.noto_sans else R.font.tajawal_regular,
        html = html
    )
}

@Composable
private fun HtmlView(
    modifier: Modifier,
    fontSize: TextUnit,
    linkColor: Int,
    highlightColor: Int,
    @FontRes fontResId: Int,
    html: String,
    @Dimension(unit = Dimension.SP) textSize: Int? = null,
) {
    // Both lambdas are remembered so that a new factory or binder object is only created when one
    // of its own keys changes.
    AndroidView(
        factory = remember(linkColor, highlightColor, textSize, fontResId) {
            LinkTextViewFactory(
                highlightColor = highlightColor,
                textColor = linkColor,
                lineHeight = textSize,
                typefaceResId = fontResId,
            )
        },
        modifier = modifier,
        update = remember(fontResId, fontSize, html) {
            // A change to the HTML, font or size yields a new binder that carries those values
            // into the view.
            HtmlTextBinder(
                html = html,
                fontResId = fontResId,
                textSize = fontSize,
            )
        }
    )
}
