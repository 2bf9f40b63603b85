/*
 * Collects one CEA-608 caption region: finished rows in lines, the current row in text, and style
 * changes as CaptionSpanMarker entries in spans. appendChar and backspace edit the current row and
 * keep the markers lined up with it. buildSpannedText turns the text and markers into styled
 * spans, and buildCaption stacks the finished rows above that result and places the block as a Cue
 * using row, column, indent and mode. Row starts at 15, and rowCount is read only for mode 1 rows
 * in the top half.
 */
package app.captions.cea608;

import android.text.Layout;
import androidx.media3.common.text.Cue;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class Cea608LineBuffer {

    /**
     * Markers are taken to be in ascending start order, because backspace walks them from the end
     * and buildSpannedText ends each run at the next marker's start.
     */
    public final ArrayList spans = new ArrayList();
    public final ArrayList lines = new ArrayList();
    public final StringBuilder text = new StringBuilder();
    public int mode;
    public int row;
    public int column;
    public int indent;
    public int rowCount;

    public Cea608LineBuffer(int mode, int rowCount) {
        this.mode = mode;
        spans.clear();
        lines.clear();
        text.setLength(0);
        row = 15;
        column = 0;
        indent = 0;
        this.rowCount = rowCount;
    }

    public final void appendChar(char ch) {
        // a row holds at most 32 characters
        if (text.length() < 32) {
            text.append(ch);
        }
    }

    public final void backspace() {
        int len = text.length();
        // Walks markers from the last one back and stops at the first whose start is not the old
        // length, so only markers at the row's end shift; with length 5 and markers at 3 and 5,
        // the 5 becomes 4 and the 3 stays.
        if (len > 0) {
            text.delete(len - 1, len);
            // markers that started at the removed character move back with it
            for (int i = spans.size() - 1; i >= 0; i--) {
                CaptionSpanMarker marker = (CaptionSpanMarker) spans.get(i);
                if (marker.start == len) {
                    marker.start = len - 1;
                } else {
                    return;
                }
            }
        }
    }

    public final boolean isEmpty() {
        return spans.isEmpty() && lines.isEmpty() && text.length() == 0;
    }

    public final Cue buildCaption(int align) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        for (int i = 0; i < lines.size(); i++) {
            sb.append((CharSequence) lines.get(i));
            sb.append('\n');
        }
        sb.append(buildSpannedText());
        // If there are no finished rows and the current row is empty, there is no cue to show.
        if (sb.length() == 0) {
            return null;
        }
        int startCol = column;
        int positionCol = startCol + indent;
        // endCol is the free space to the right and rightPadding is left space minus right space;
        // for column 4, indent 0 and 10 characters, positionCol is 4, endCol is 18 and
        // rightPadding is -14.
        int endCol = 32 - positionCol - sb.length();
        int rightPadding = positionCol - endCol;
        int resolvedAlign = align;
        if (resolvedAlign == Integer.MIN_VALUE) {
            // Only mode 2 chooses an alignment itself: margins within 2 of each other, or text
            // overflowing, centre it (anchor 1); more space on the left aligns it to the end
            // (anchor 2); anything else aligns it to the start (anchor 0), as in the example
            // above.
            if (mode == 2 && (Math.abs(rightPadding) < 3 || endCol < 0)) {
                resolvedAlign = 1;
            } else if (mode == 2 && rightPadding > 0) {
                resolvedAlign = 2;
            } else {
                resolvedAlign = 0;
            }
        }
        float positionFraction;
        // Centred text sits at 0.5 regardless of column; otherwise a column maps to a fraction, so
        // column 4 gives 0.1 + 0.8 * 4 / 32 = 0.2.
        if (resolvedAlign == 1) {
            positionFraction = 0.5f;
        } else {
            if (resolvedAlign == 2) {
                // When end-anchored, the position becomes the text's right edge, so endCol 18
                // gives column 14.
                positionCol = 32 - endCol;
            }
            // map the 32 columns onto the middle 80% of the width
            positionFraction = (positionCol / 32f) * 0.8f + 0.1f;
        }
        int lineValue;
        // Rows 0 to 7 count from the top, and in mode 1 they are shifted up by rowCount - 1 so the
        // block's last line lands on row; higher rows become negative line numbers counted from
        // the bottom, so row 15 gives -2.
        if (row <= 7) {
            if (mode == 1) {
                lineValue = row - (rowCount - 1);
            } else {
                lineValue = row;
            }
        } else {
            lineValue = row - 17;
        }
        // Line type 1 reads lineValue as a line number, and the resolved alignment becomes the
        // position anchor.
        Cue cue = new Cue.Builder().setText(sb).setTextAlignment(Layout.Alignment.ALIGN_NORMAL).setLine(lineValue, 1).setPosition(positionFraction).setPositionAnchor(resolvedAlign).build();
        return cue;
    }

    /**
     * Walks the markers in order, tracking open underline and italic runs and the colour in
     * effect, and sets a span whenever a run ends at a marker's start; runs still open are closed
     * at the text end. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE and StyleSpan(2) is italic.
     */
    public final SpannableString buildSpannedText() {
        SpannableStringBuilder sb = new SpannableStringBuilder(this.text);
        int end = sb.length();
        int underlineStart = -1;
        int italicStart = -1;
        int colorStart = 0;
        int colorValue = -1;
        int nextColor = -1;
        boolean hadItalicOnly = false;
        for (int i = 0; i < spans.size(); i++) {
            CaptionSpanMarker marker = (CaptionSpanMarker) spans.get(i);
            boolean hasUnderline = marker.underline;
            // style 8 keeps the previous italic and color state
            if (marker.style != 8) {
                // Style 7 switches italic on and leaves the colour alone; any other style except 8
                // switches italic off and looks its colour up by style index.
                hadItalicOnly = marker.style == 7;
                if (marker.style != 7) {
                    colorValue = ColorValues.B[marker.style];
                }
            }
            int spanEnd = i + 1 < spans.size() ? ((CaptionSpanMarker) spans.get(i + 1)).start : end;
            // A zero-width marker opens and closes no runs, but its italic and colour settings,
            // recorded above, still carry into the next marker.
            if (spanEnd != marker.start) {
                if (underlineStart != -1 && !hasUnderline) {
                    sb.setSpan(new UnderlineSpan(), underlineStart, marker.start, 33);
                    underlineStart = -1;
                } else if (underlineStart == -1 && hasUnderline) {
                    underlineStart = marker.start;
                }
                if (italicStart != -1 && !hadItalicOnly) {
                    sb.setSpan(new StyleSpan(2), italicStart, marker.start, 33);
                    italicStart = -1;
                } else if (italicStart == -1 && hadItalicOnly) {
                    italicStart = marker.start;
                }
                // nextColor holds the colour already in effect (-1 for none), so a span is set
                // only on a real change; markers at 0 and 5 with two colours give one span over 0
                // to 5 and another from 5 to the end.
                if (colorValue != nextColor) {
                    if (nextColor != -1) {
                        sb.setSpan(new ForegroundColorSpan(nextColor), colorStart, marker.start, 33);
                    }
                    nextColor = colorValue;
                    colorStart = marker.start;
                }
            }
        }
        // Runs still open end at the text length, and any that would be empty are skipped.
        if (underlineStart != -1 && underlineStart != end) {
            sb.setSpan(new UnderlineSpan(), underlineStart, end, 33);
        }
        if (italicStart != -1 && italicStart != end) {
            sb.setSpan(new StyleSpan(2), italicStart, end, 33);
        }
        if (colorStart != end && nextColor != -1) {
            sb.setSpan(new ForegroundColorSpan(nextColor), colorStart, end, 33);
        }
        return new SpannableString(sb);
    }
}
