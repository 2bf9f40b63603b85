/*
 * Builds styled caption lines. Characters go into buffer, italic, underline and colour runs are
 * tracked by their start offsets, and each newline turns the buffer into a finished
 * SpannableString kept in lines. updateStyle and setColors close a run by setting its span on
 * buffer and open one by recording the current length; buildLine applies the runs still open to
 * the end of a copy. The static tables hold seven entries per index, built from colours made by
 * argb, and the constructor runs reset to set every default.
 */
package app.captions.cea608;

import androidx.media3.common.util.Assertions;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class StyledCaptionBuffer {

    /**
     * Opaque white, the default foreground, which needs no span.
     */
    public static final int WHITE = argb(2, 2, 2, 0);
    public static final int BLACK;
    public static final int[] ITALIC_STYLES;
    public static final int[] UNDERLINE_STYLES;
    public static final int[] CHAR_SIZES;
    public static final boolean[] BACKGROUND_FLAGS;
    public static final int[] BACKGROUND_COLORS;
    public static final int[] FOREGROUND_INDEXES;
    public static final int[] FLASH_TIMES;
    public static final int[] DEFAULT_COLORS;

    /**
     * Finished lines, oldest first, since trimming removes index 0.
     */
    public final ArrayList lines = new ArrayList();
    public final SpannableStringBuilder buffer = new SpannableStringBuilder();
    public boolean italic;
    public boolean flash;
    public int rollUpRows;
    public boolean scrolling;
    public int row;
    public int column;
    public int maxRows;
    public int rowOffset;
    public int columnOffset;
    public int pendingIndent;
    public int indent;
    public int background;
    public int foregroundColor;
    public int backgroundColor;
    /**
     * Start offsets in buffer of the open runs, or -1 when a run is closed.
     */
    public int italicStart;
    public int underlineStart;
    public int foregroundStart;
    public int backgroundStart;
    public int lineCount;

    static {
        // Opaque black; opacity 3 in the next line gives full transparency (alpha 0).
        int solidBlack = BLACK = argb(0, 0, 0, 0);
        int transparent = argb(0, 0, 0, 3);
        // Every table has seven entries, so they can share one index from 0 to 6.
        ITALIC_STYLES = new int[]{0, 0, 0, 0, 0, 2, 0};
        UNDERLINE_STYLES = new int[]{0, 0, 0, 0, 0, 0, 2};
        CHAR_SIZES = new int[]{3, 3, 3, 3, 3, 3, 1};
        BACKGROUND_FLAGS = new boolean[]{false, false, false, true, true, true, false};
        BACKGROUND_COLORS = new int[]{solidBlack, transparent, solidBlack, solidBlack, transparent, solidBlack, solidBlack};
        FOREGROUND_INDEXES = new int[]{0, 1, 2, 3, 4, 3, 4};
        FLASH_TIMES = new int[]{0, 0, 0, 0, 0, 3, 3};
        DEFAULT_COLORS = new int[]{solidBlack, solidBlack, solidBlack, solidBlack, solidBlack, transparent, transparent};
    }

    public StyledCaptionBuffer() {
        reset();
    }

    // Each component is a level 0..3; levels above 1 give full intensity, opacity 2 is half, 3 is clear.
    public static int argb(int red, int green, int blue, int opacity) {
        // checkIndex throws unless each level satisfies 0 <= level < 4.
        Assertions.checkIndex(red, 0, 4);
        Assertions.checkIndex(green, 0, 4);
        Assertions.checkIndex(blue, 0, 4);
        Assertions.checkIndex(opacity, 0, 4);
        int alpha;
        // Opacity 0 or 1 is opaque (255), 2 is 127 and 3 is 0, so argb(3, 0, 0, 2) gives
        // half-transparent red 0x7FFF0000.
        if (opacity != 0 && opacity != 1) {
            if (opacity == 2) {
                alpha = 127;
            } else if (opacity == 3) {
                alpha = 0;
            } else {
                alpha = 255;
            }
        } else {
            alpha = 255;
        }
        return Color.argb(alpha, red > 1 ? 255 : 0, green > 1 ? 255 : 0, blue > 1 ? 255 : 0);
    }

    public final void appendChar(char c) {
        // A newline finishes the row with the open runs applied, clears the buffer, and restarts
        // each open run at offset 0 so its style carries into the next row.
        if (c == '\n') {
            lines.add(buildLine());
            buffer.clear();
            if (italicStart != -1) {
                italicStart = 0;
            }
            if (underlineStart != -1) {
                underlineStart = 0;
            }
            if (foregroundStart != -1) {
                foregroundStart = 0;
            }
            if (backgroundStart != -1) {
                backgroundStart = 0;
            }
            while (true) {
                // Oldest lines are dropped while the count reaches maxRows or 15, leaving at most
                // min(maxRows, 15) - 1 finished lines; with maxRows 4, for example, 3 remain.
                if (lines.size() >= maxRows || lines.size() >= 15) {
                    lines.remove(0);
                } else {
                    lineCount = lines.size();
                    return;
                }
            }
        } else {
            buffer.append(c);
        }
    }

    public final SpannableString buildLine() {
        // The copy keeps the spans already set on buffer, so closed runs survive and open runs are
        // added on top without changing buffer.
        SpannableStringBuilder sb = new SpannableStringBuilder(buffer);
        int end = sb.length();
        // An empty buffer gets no spans, so no zero-length range is set.
        if (end > 0) {
            if (italicStart != -1) {
                sb.setSpan(new StyleSpan(2), italicStart, end, 33);
            }
            if (underlineStart != -1) {
                sb.setSpan(new UnderlineSpan(), underlineStart, end, 33);
            }
            if (foregroundStart != -1) {
                sb.setSpan(new ForegroundColorSpan(foregroundColor), foregroundStart, end, 33);
            }
            if (backgroundStart != -1) {
                sb.setSpan(new BackgroundColorSpan(backgroundColor), backgroundStart, end, 33);
            }
        }
        return new SpannableString(sb);
    }

    public final void reset() {
        lines.clear();
        buffer.clear();
        italicStart = -1;
        underlineStart = -1;
        foregroundStart = -1;
        backgroundStart = -1;
        lineCount = 0;
        italic = false;
        flash = false;
        // The defaults are 4 roll-up rows, 15 max rows, white on black and no open runs.
        rollUpRows = 4;
        scrolling = false;
        row = 0;
        column = 0;
        indent = 0;
        maxRows = 15;
        rowOffset = 0;
        columnOffset = 0;
        pendingIndent = 0;
        background = BLACK;
        foregroundColor = WHITE;
        backgroundColor = BLACK;
    }

    public final void updateStyle(boolean italic, boolean underline) {
        // Each style toggles a run: switching it off sets the span from its start to the current
        // end, switching it on records the current end, and repeating the current state does
        // nothing.
        if (this.italicStart != -1) {
            if (!italic) {
                buffer.setSpan(new StyleSpan(2), this.italicStart, buffer.length(), 33);
                this.italicStart = -1;
            }
        } else if (italic) {
            this.italicStart = buffer.length();
        }
        if (underlineStart != -1) {
            if (!underline) {
                buffer.setSpan(new UnderlineSpan(), underlineStart, buffer.length(), 33);
                this.underlineStart = -1;
            }
        } else if (underline) {
            this.underlineStart = buffer.length();
        }
    }

    public final void setColors(int foreground, int background) {
        // A changed foreground closes the open run at the current end.
        if (foregroundStart != -1 && foregroundColor != foreground) {
            buffer.setSpan(new ForegroundColorSpan(foregroundColor), foregroundStart, buffer.length(), 33);
        }
        // White is the default and opens no run; any other colour starts a run at the current end.
        if (foreground != WHITE) {
            foregroundStart = buffer.length();
            foregroundColor = foreground;
        }
        if (backgroundStart != -1 && backgroundColor != background) {
            buffer.setSpan(new BackgroundColorSpan(backgroundColor), backgroundStart, buffer.length(), 33);
        }
        // A black background likewise opens no run.
        if (background != BLACK) {
            backgroundStart = buffer.length();
            backgroundColor = background;
        }
    }
}
