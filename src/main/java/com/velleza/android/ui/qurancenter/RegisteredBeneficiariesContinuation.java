/*
 * Resume frame for the emit method of RegisteredBeneficiariesCollector: invokeSuspend keeps the
 * resume value in result, sets the sign bit of label and re-enters emit with a null value and this
 * object, so stateHolder and label carry over.
 */
package com.velleza.android.ui.qurancenter;

public final class RegisteredBeneficiariesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public RegisteredBeneficiariesCollector stateHolder;
    public final RegisteredBeneficiariesCollector localThis;

    public RegisteredBeneficiariesContinuation(RegisteredBeneficiariesCollector localThis, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.localThis = localThis;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.localThis.emit(null, this);
    }
}
