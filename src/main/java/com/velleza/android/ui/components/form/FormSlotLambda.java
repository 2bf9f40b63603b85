/*
 * Replays one of four composables for a recompose scope; each takes one string, a Modifier, a
 * Composer, a changed word and a defaults word. classId, the last constructor argument, picks the
 * callee: 0 is FormLabelText, 1 is HajjCardScreenKt.recomposeFrontText, 2 is YoutubeWebView, and
 * anything else is ServiceBrief. Every branch sets bit 0 of changed, runs it through
 * updateChangedFlags and passes defaults unchanged, so parameters omitted at the first call keep
 * their default values on replay.
 */
package com.velleza.android.ui.components.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.velleza.android.ui.hajj.card.HajjCardScreenKt;
import com.velleza.android.ui.hajjservices.hajjvideos.HajjVideosScreenKt;
import com.velleza.android.ui.services.ServiceDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FormSlotLambda implements Function2 {

    /**
     * Fixed for each instance. Every value above 2, and any negative value, falls into the default
     * ServiceBrief branch.
     */
    public final int classId;
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public FormSlotLambda(String str, Modifier modifier, int i, int i2, int i3) {
        this.classId = i3;
        this.text = str;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FieldsKt.FormLabelText(this.text, this.modifier, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // As in the other branches, the flags go to this callee with the force bit set.
                HajjCardScreenKt.recomposeFrontText(this.text, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HajjVideosScreenKt.YoutubeWebView(this.text, this.modifier, composer3, changedFlags2, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ServiceDetailScreenKt.ServiceBrief(this.text, this.modifier, composer4, changedFlags3, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
