/*
 * Creates TextViews that show tappable links. It is a function of Context, so one configured
 * instance can build any number of views, each with the same highlight and text colors, optional
 * line height and font.
 */
package com.velleza.android.ui.components

import android.content.Context
import android.os.Build
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

class LinkTextViewFactory(
    @ColorInt val highlightColor: Int,
    @ColorInt val textColor: Int,
    val lineHeight: Int?,
    @FontRes val typefaceResId: Int
) : (Context) -> TextView {
    override fun invoke(context: Context): TextView = TextView(context).apply {
        // LinkMovementMethod sends taps on link spans to those spans, and linksClickable keeps
        // links active.
        movementMethod = LinkMovementMethod.getInstance()
        // qualified, since TextView has its own highlightColor and lineHeight properties
        setHighlightColor(this@LinkTextViewFactory.highlightColor)
        setTextColor(textColor)
        setTextIsSelectable(false)
        linksClickable = true
        // setLineHeight(Int) needs API 28 (P) or later, so on older devices, or when lineHeight is
        // null, the view keeps its default line spacing.
        if (this@LinkTextViewFactory.lineHeight != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setLineHeight(this@LinkTextViewFactory.lineHeight)
        }
        // getFont loads the font resource synchronously and throws if the resource ID cannot be
        // found.
        typeface = ResourcesCompat.getFont(context, typefaceResId)
    }
}
