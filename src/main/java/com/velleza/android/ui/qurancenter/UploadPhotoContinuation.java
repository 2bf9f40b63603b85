package com.velleza.android.ui.qurancenter;

/**
 * Holds the suspended state of uploadPhoto across suspensions.
 */
public final class UploadPhotoContinuation extends X7.c_2 {
    public int label;
    public Object result;
    public Object holder;
    public f8.l_2 step;
    public final QuranRegistrationViewModel localThis;

    public UploadPhotoContinuation(QuranRegistrationViewModel localThis, X7.c_2 $completion) {
        super($completion);
        this.localThis = localThis;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null here, so anything needed after resuming must come from this
        // object's fields.
        return this.localThis.uploadPhoto(null, null, this);
    }
}
