/*
 * Resume frame for loadNationalities: invokeSuspend stores the resume value in result, sets the
 * sign bit of label (1 becomes -2147483647) and calls loadNationalities again with this same
 * object, which keeps label and viewModelHolder across the pause.
 */
package com.velleza.android.ui.qurancenter;

/**
 * Holds the suspended state of loadNationalities across suspensions.
 */
public final class LoadNationalitiesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public QuranRegistrationViewModel viewModelHolder;
    public final QuranRegistrationViewModel localThis;

    public LoadNationalitiesContinuation(QuranRegistrationViewModel localThis, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.localThis = localThis;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.localThis.loadNationalities(this);
    }
}
