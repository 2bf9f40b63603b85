/*
 * Calls the captured onSelect callback with the string "hajjar" and returns Unit, for use as a
 * no-argument callback; each value of kind leads to that same call.
 */
package com.velleza.android.ui.hajj;

import kotlin.Unit;

import com.velleza.android.HajjArRoute;

public final class HajjarSelectCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onSelect;

    public HajjarSelectCallback(int kind, kotlin.jvm.functions.Function1 onSelect) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.jvm.functions.Function1 onSelect = this.onSelect;
        switch (kind) {
            case 0: {
                HajjArRoute route = HajjArRoute.hajjar;
                // Whatever onSelect returns is discarded; invoke always yields Unit.INSTANCE.
                onSelect.invoke("hajjar");
                return Unit.INSTANCE;
            }
            default: {
                HajjArRoute route = HajjArRoute.hajjar;
                onSelect.invoke("hajjar");
                return Unit.INSTANCE;
            }
        }
    }
}
