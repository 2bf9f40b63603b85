/*
 * Captures the arguments of one composable call so that invoking it with a composer repeats that
 * call, and one classId switch lets a single class serve two call sites.
 */
package com.velleza.android.ui.preview;

import androidx.compose.runtime.Composer;

import com.velleza.android.widget.NextPrayerWidgetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda: class id 0 recomposes PreviewPage, any other id a PrayerTimeItemView.
public final class PreviewContentLambda implements Function2 {
    public final int $changed;
    public final int classId;
    public final String firstText;
    public final String secondText;
    public final int number;
    public final Function0 action;

    /**
     * Taking number before action selects classId 1, the PrayerTimeItemView branch; the two
     * constructors differ only in this parameter order.
     */
    public PreviewContentLambda(String firstText, String secondText, int number, Function0 action, int changed) {
        this.classId = 1;
        this.firstText = firstText;
        this.secondText = secondText;
        this.number = number;
        this.action = action;
        this.$changed = changed;
    }

    /**
     * Taking action before number selects classId 0, the PreviewPage branch, so swapping these
     * arguments at a call site switches which composable gets recomposed.
     */
    public PreviewContentLambda(String firstText, String secondText, Function0 action, int number, int changed) {
        this.classId = 0;
        this.firstText = firstText;
        this.secondText = secondText;
        this.action = action;
        this.number = number;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Here number, not $changed, gets the low bit set and goes through
                // updateChangedFlags, while $changed is forwarded unchanged as PreviewPage's last
                // argument.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                PreviewScreenKt.PreviewPage(this.firstText, this.secondText, this.action, composer, changedFlags, this.$changed);
                return Unit.INSTANCE;
            default:
                Composer itemComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int itemChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                NextPrayerWidgetKt.PrayerTimeItemView(this.firstText, this.secondText, this.number, this.action, itemComposer, itemChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
