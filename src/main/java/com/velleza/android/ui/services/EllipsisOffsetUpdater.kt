/*
 * Finds where an ellipsis marker should sit on a text's last line and stores that position and the
 * text cut to fit into caller-owned state.
 */
package com.velleza.android.ui.services

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntSize

suspend fun EllipsisOffsetUpdater(
    line: Int,
    layout: TextLayoutResult?,
    containerSize: IntSize?,
    ellipsisOffset: MutableState<Offset>,
    text: String,
    ellipsisHandled: State<Boolean>,
    truncatedText: MutableState<String>
) {
    // The caller's line number is 1-based, so this is the layout index; the guard runs only when
    // line equals the line count, meaning the last line, and skips once ellipsisHandled is true.
    val lineIndex = line - 1
    if (ellipsisHandled.value || layout == null || containerSize == null || line != layout.lineCount) {
        return
    }
    if (layout.isLineEllipsized(lineIndex)) {
        // Step back from the end of the last visible line until the cursor lies within the laid-out width
        var cursorIndex = layout.getLineEnd(lineIndex, visibleEnd = true) + 1
        var cursorRect: Rect
        do {
            cursorIndex -= 1
            cursorRect = layout.getCursorRect(cursorIndex)
        } while (cursorRect.left > layout.size.width)
        val cursorYBottom = containerSize.height.toFloat()
        val cursorYTop = cursorRect.bottom
        // The y value is the cursor bottom minus the container height, e.g. bottom 40 and height
        // 100 give -60.
        ellipsisOffset.value = Offset(cursorRect.left, cursorYTop - cursorYBottom)
        // The kept prefix stops before the first index whose cursor left edge lies within the
        // layout width.
        val truncatedSubstring = text.substring(0, cursorIndex)
        truncatedText.value = truncatedSubstring
    }
}
