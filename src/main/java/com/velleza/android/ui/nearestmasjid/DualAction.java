/*
 * Wraps one no-argument action; invoke calls it once and returns Unit.
 */
package com.velleza.android.ui.nearestmasjid;

import kotlin.Unit;

public final class DualAction implements kotlin.jvm.functions.Function0<Object> {

    public final int mode;
    public DualAction(kotlin.jvm.functions.Function0 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Mode 0 and every other mode take branches with the same body, so the mode value never
        // changes what runs.
        switch (this.mode) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }

    public final kotlin.jvm.functions.Function0 action;
}
