/*
 * Resume frame for uploadDocument: holder and step keep values across the pause, and invokeSuspend
 * saves the resume value, sets the sign bit of label and calls uploadDocument again with two null
 * arguments and this object.
 */
package com.velleza.android.ui.qurancenter;

public final class UploadDocumentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public Object holder;
    public kotlin.jvm.functions.Function1 step;
    public final QuranRegistrationViewModel localThis;

    public UploadDocumentContinuation(QuranRegistrationViewModel localThis, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.localThis = localThis;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.localThis.uploadDocument(null, null, this);
    }
}
