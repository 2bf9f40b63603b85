/*
 * Restartable wrapper Compose uses to redraw LangSelectionBox or LangSelectionScreen with
 * arguments captured on first run. The constructor stores a modifier, a one-argument callback, the
 * change flags and a defaults mask. invoke casts its first argument to the Composer and, by kind,
 * calls one of the two targets with the same stored values.
 */
package com.velleza.android.ui.landing;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LangSelectionComposable implements Function2 {
    /**
     * 0 picks LangSelectionBox; any other value, such as 1 or 7, picks LangSelectionScreen.
     */
    public final int kind;
    public final Modifier $modifier;
    public final Function1 $onLangSelected;
    public final int $$changed;
    public final int $$default;

    public LangSelectionComposable(Modifier modifier, Function1 onLangSelected, int i, int $default, int kind) {
        this.kind = kind;
        this.$modifier = modifier;
        this.$onLangSelected = onLangSelected;
        this.$$changed = i;
        this.$$default = $default;
    }

    // Recomposes the composable selected by kind with the captured arguments
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                {
                    // Bit 0 is added to the stored flags before updateChangedFlags, the same
                    // adjustment both branches make.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    LangSelectionScreenKt.LangSelectionBox(this.$modifier, this.$onLangSelected, $composer, changed, this.$$default);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    LangSelectionScreenKt.LangSelectionScreen(this.$modifier, this.$onLangSelected, $composer, changed, this.$$default);
                    return Unit.INSTANCE;
                }
        }
    }
}
