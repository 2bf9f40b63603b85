/*
 * Adapts two screen content composables to the Compose (Composer, Integer) callback shape. invoke
 * draws either the clinic screen's AccommodationContent or HajJourneyContent, chosen by kind. Both
 * receive the captured response and content callback.
 */
package com.velleza.android.ui.hajjservices.hajjclinic;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.velleza.android.data.entities.Hajj;
import com.velleza.android.ui.hajjservices.hajjourney.HajJourneyScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HajClinicComposable implements Function2 {
    public final int kind;
    public final Hajj.HajjResponse response;
    public final Function1 content;
    public final int changedFlags;

    /**
     * kind 0 selects HajjClinicScreenKt.AccommodationContent, and any other value selects
     * HajJourneyScreenKt.HajJourneyContent.
     */
    public HajClinicComposable(Hajj.HajjResponse response, Function1 content, int changedFlags, int kind) {
        this.kind = kind;
        this.response = response;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) o1;
                ((Integer) o2).intValue();
                HajjClinicScreenKt.AccommodationContent(this.response, this.content, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) o1;
                ((Integer) o2).intValue();
                // The same response and content callback go to the journey screen, so a caller
                // switching kind needs no other change.
                HajJourneyScreenKt.HajJourneyContent(this.response, this.content, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
