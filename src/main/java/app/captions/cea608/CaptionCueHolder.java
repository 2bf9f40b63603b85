package app.captions.cea608;

import A0.u_2;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class CaptionCueHolder {

    public static final u_2 cueFactory = new u_2(1);

    public final M1.b_2 cue;
    public final int line;


    public CaptionCueHolder(SpannableStringBuilder ssb, Layout.Alignment alignment, float position, int positionAnchor,
                            float size, int textAlignment, boolean windowColorSet, int windowColor, int line) {
        // The window color applies only when windowColorSet is true; otherwise it is 0xFF000000,
        // opaque black.
        cue = new M1.b_2(
                ssb,
                alignment,
                null,
                null,
                position,
                0,
                positionAnchor,
                size,
                textAlignment,
                Integer.MIN_VALUE,
                -3.4028235E38f,
                -3.4028235E38f,
                -3.4028235E38f,
                windowColorSet,
                windowColorSet ? windowColor : -16777216,
                Integer.MIN_VALUE,
                0.0f
        );
        this.line = line;
    }
}
