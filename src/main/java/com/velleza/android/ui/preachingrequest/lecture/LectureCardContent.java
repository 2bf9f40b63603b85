/*
 * Callback that redraws one lecture card from the captured title, subtitle, color, lecture id and
 * both changed flag words. The kind field chooses between the column layout and the row layout.
 * Because both layouts share one class, either can be restarted through the same capture.
 */
package com.velleza.android.ui.preachingrequest.lecture;

import androidx.compose.runtime.Composer;

public final class LectureCardContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // 0 renders the column item, anything else the row item
    public final int kind;
    public final String $title;
    public final String $subtitle;
    public final long $color;
    /**
     * Boxed Integer that the constructor does not check, so it may be null; it is passed on
     * unchanged.
     */
    public final Integer $lectureId;
    public final int $$changed;
    public final int $$changed$1;

    public LectureCardContent(String title, String subtitle, long color, Integer lectureId, int changed, int changed1, int kind) {
        this.kind = kind;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$color = color;
        this.$lectureId = lectureId;
        this.$$changed = changed;
        this.$$changed$1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The first changed flag word gets bit 0 forced, like the page and form
                // callbacks.
                LectureCardKt.ServiceColumnItem(this.$title, this.$subtitle, this.$color, this.$lectureId, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed$1);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The row branch passes exactly the same arguments as the column branch; the
                // second flag word goes through untouched.
                LectureCardKt.ServiceRowItem(this.$title, this.$subtitle, this.$color, this.$lectureId, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed$1);
                return kotlin.Unit.INSTANCE;
        }
    }
}
