/*
 * Lets any Function0 be used where a Unit result is expected: invoke calls the wrapped action
 * exactly once and answers Unit.INSTANCE.
 */
package com.velleza.android.ui.hajj.campaign.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps another Function0 and forwards invoke to it, ignoring its return value; the variant does not
 * change the behaviour.
 */
public final class DelegatingAction implements Function0 {
    /**
     * Picks a switch branch in invoke; any int is accepted, and values outside 0 to 5 take the
     * default branch, which does the same as the rest.
     */
    public final int variant;
    /**
     * Not checked for null here; a null action is only noticed when invoke runs and throws
     * NullPointerException.
     */
    public final Function0 action;

    public DelegatingAction(final Function0 action, final int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every variant runs the wrapped action.
        switch (this.variant) {
            case 0:
                {
                    // If the action throws, the exception propagates out of invoke and no Unit is
                    // returned.
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
