package com.velleza.android.ui.qurancenter;

/**
 * Holds the suspended state of handleUserDetails so it can resume later.
 */
public final class ActionContinuation extends X7.c_2 {
    public int label;
    public Object result;
    public UserDetailsCollector stateHolder;
    public final UserDetailsCollector localThis;

    public ActionContinuation(UserDetailsCollector localThis, V7.e_2 $completion) {
        super($completion);
        this.localThis = localThis;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label before re-entering handleUserDetails, while the low bits keep
        // the step count.
        this.label |= Integer.MIN_VALUE;
        return this.localThis.handleUserDetails(null, this);
    }
}
