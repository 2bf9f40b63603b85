package com.velleza.android.ui.nearestmasjid;

import Q7.E_2;

public final class DualAction implements f8.a_2 {

    public final int mode;
    public DualAction(f8.a_2 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    /**
     * Both branches invoke the action once, so the mode value does not change the behaviour.
     */
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.action.invoke();
                return E_2.a;
            default:
                this.action.invoke();
                return E_2.a;
        }
    }

    public final f8.a_2 action;
}
