/*
 * Binds a TextView to the given size, font and HTML text, removing img tags before the HTML is
 * parsed.
 */
package com.velleza.android.ui.components

import android.text.Html
import android.widget.TextView
import androidx.compose.ui.unit.TextUnit
import androidx.core.content.res.ResourcesCompat

import java.util.regex.Matcher
import java.util.regex.Pattern

class HtmlTextBinder(
    private val html: String,
    private val fontResId: Int,
    private val textSize: TextUnit,
) : Function1<TextView, Unit> {

    override fun invoke(textView: TextView) {
        // TextUnit.value is passed on unchanged, and TextView reads it as scaled pixels whatever
        // unit the TextUnit carries.
        textView.textSize = textSize.value
        textView.typeface = ResourcesCompat.getFont(textView.context, fontResId)

        // Strip image tags before rendering the HTML
        val pattern: Pattern = Pattern.compile("<img.+?(/img)*>")
        // The lazy match runs from each "<img" to the nearest following ">", removing the whole
        // tag.
        val matcher: Matcher = pattern.matcher(html)
        val finalHtml: String = matcher.replaceAll("")

        // These flags make lists, paragraphs, headings, list items, divs and blockquotes end with
        // a single newline instead of a blank line.
        textView.text = Html.fromHtml(finalHtml, Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE)
    }
}
