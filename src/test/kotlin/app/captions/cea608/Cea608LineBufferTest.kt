/*
 * Checks that Cea608LineBuffer turns appended characters, style markers and a backspace into one
 * cue with its text, line, position and spans.
 */
package app.captions.cea608

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Cea608LineBufferTest {
    @Test
    fun buildsACueFromTheRowsAndStyles() {
        val buffer = Cea608LineBuffer(2, 4)
        // An empty buffer gives no cue.
        assertNull(buffer.buildCaption(Int.MIN_VALUE))

        buffer.column = 4
        buffer.spans.add(CaptionSpanMarker(1, false, 0)) // green
        "HELLO".forEach(buffer::appendChar)
        buffer.spans.add(CaptionSpanMarker(7, false, 5)) // italic, keeps green
        " WORLDX".forEach(buffer::appendChar)
        // Removes the trailing X, leaving eleven characters.
        buffer.backspace()

        val cue = buffer.buildCaption(Int.MIN_VALUE)!!
        val text = cue.text as Spanned
        assertEquals("HELLO WORLD", text.toString())
        // row 15 is counted from the bottom: 15 - 17
        assertEquals(-2f, cue.line)
        // mode 2 with side gaps 4 and 17: anchored at the start, column 4 of 32 in the middle 80%
        assertEquals(0, cue.positionAnchor)
        // Position 0.2 is what the mode and side gaps give for column 4.
        assertEquals(0.2f, cue.position, 1e-6f)
        val color = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(android.graphics.Color.GREEN, color.foregroundColor)
        // The green span runs over all eleven characters, since the italic marker at 5 keeps
        // green.
        assertEquals(0 to 11, text.getSpanStart(color) to text.getSpanEnd(color))
        val italic = text.getSpans(0, text.length, StyleSpan::class.java).single()
        // The italic span starts at its marker's column, 5, and ends with the text.
        assertEquals(5 to 11, text.getSpanStart(italic) to text.getSpanEnd(italic))
    }
}
