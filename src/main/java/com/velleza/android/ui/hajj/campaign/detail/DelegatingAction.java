package com.velleza.android.ui.hajj.campaign.detail;

import Q7.E_2;
import f8.a_2;

/**
 * Wraps another a_2 and forwards invoke to it, ignoring its return value; the variant does not
 * change the behaviour.
 */
public final class DelegatingAction implements a_2 {
    public final int variant;
    public final a_2 action;

    public DelegatingAction(final a_2 action, final int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every variant runs the wrapped action.
        switch (this.variant) {
            case 0:
                {
                    this.action.invoke();
                    return E_2.a;
                }
            case 1:
                {
                    this.action.invoke();
                    return E_2.a;
                }
            case 2:
                {
                    this.action.invoke();
                    return E_2.a;
                }
            case 3:
                {
                    this.action.invoke();
                    return E_2.a;
                }
            case 4:
                {
                    this.action.invoke();
                    return E_2.a;
                }
            case 5:
                {
                    this.action.invoke();
                    return E_2.a;
                }
            // Any variant outside 0 to 5 lands here and does the same as the numbered cases.
            default:
                {
                    this.action.invoke();
                    return E_2.a;
                }
        }
    }
}
