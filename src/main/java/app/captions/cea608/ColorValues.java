package app.captions.cea608;

import android.graphics.Color;

/**
 * Caption style colors; B is indexed by the style of a CaptionSpanMarker (styles 0 to 6).
 */
public final class ColorValues {
    public static final int[] B = {Color.WHITE, Color.GREEN, Color.BLUE, Color.CYAN, Color.RED, Color.YELLOW, Color.MAGENTA};
}
