/*
 * Resumes PaymentRepository.generateReceipt after it suspends: invokeSuspend saves the outcome in
 * result, flags label and calls generateReceipt again with this object, which keeps profile,
 * session and the receipt payload between steps.
 */
package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.StudentPortalApi;

import com.velleza.android.data.entities.StudentPortal;

public final class GenerateReceiptContinuation extends ContinuationImpl {
    public StudentPortalApi profile;
    public PaymentRepository session;
    public Object result;
    public final PaymentRepository api;
    public int label;
    public StudentPortal.GenerateReceiptPayload payload;

    public GenerateReceiptContinuation(PaymentRepository repository, Continuation completion) {
        super(completion);
        this.api = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Written first because generateReceipt receives no outcome argument and can reach it only
        // through this object.
        this.result = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.api.generateReceipt(0L, null, 0L, this);
    }
}
