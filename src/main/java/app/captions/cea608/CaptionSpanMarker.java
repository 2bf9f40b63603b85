/*
 * Marks where a style run starts in a caption row, and start stays mutable so backspace can shift
 * it.
 */
package app.captions.cea608;

public final class CaptionSpanMarker {
    public final int style;
    public final boolean underline;
    public int start;

    public CaptionSpanMarker(int style, boolean underline, int start) {
        this.style = style;
        this.underline = underline;
        this.start = start;
    }
}
