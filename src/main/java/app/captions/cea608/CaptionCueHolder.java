/*
 * Wraps a built media3 Cue together with a row number so holders can be sorted by row, and copies
 * the optional window colour onto the cue only when windowColorSet is true.
 */
package app.captions.cea608;

import androidx.media3.common.text.Cue;

import android.text.Layout;
import android.text.SpannableStringBuilder;

import java.util.Comparator;

public final class CaptionCueHolder {

    /**
     * Compares b against a, so sorting puts larger line values first, and equal lines compare as
     * 0.
     */
    public static final Comparator<CaptionCueHolder> cueFactory = (a, b) -> Integer.compare(b.line, a.line);

    public final Cue cue;
    public final int line;


    public CaptionCueHolder(SpannableStringBuilder ssb, Layout.Alignment alignment, float position, int positionAnchor,
                            float size, int textAlignment, boolean windowColorSet, int windowColor, int line) {
        // position becomes a fractional line (line type 0), size the horizontal position and
        // textAlignment the position anchor.
        Cue.Builder builder = new Cue.Builder()
                .setText(ssb)
                .setTextAlignment(alignment)
                .setLine(position, 0)
                .setLineAnchor(positionAnchor)
                .setPosition(size)
                .setPositionAnchor(textAlignment);
        if (windowColorSet) {
            builder.setWindowColor(windowColor);
        }
        cue = builder.build();
        this.line = line;
    }
}
