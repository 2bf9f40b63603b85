/*
 * Replays either ErrorListView (kind 0) or QuranBookScreen (any other kind) with one captured int,
 * data, and a Composer.
 */
package com.velleza.android.ui.components.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.velleza.android.ui.quran.QuranBookScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorOrQuranComposable implements Function2 {
    /**
     * 0 means ErrorListView; every other value means QuranBookScreen.
     */
    public final int kind;
    public final int data;
    public final int $$changed;
    public final int $$changed1;
    
    public ErrorOrQuranComposable(final int data, final int $$changed, final int $$changed1, final int kind) {
        this.kind = kind;
        this.data = data;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        switch (kind) {
            default: {
                QuranBookScreenKt.QuranBookScreen(this.data, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$changed1);
                break;
            }
            case 0: {
                // In this branch $$changed is passed as a plain int argument before the Composer,
                // and $$changed1 is the word that gets bit 0 and updateChangedFlags. The default
                // branch uses the two fields the other way round.
                ErrorListViewKt.ErrorListView(this.data, this.$$changed, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 0x1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
