package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.SncApi;

/**
 * Keeps the settings object of SncRepository.getCaseCategories alive while that call is suspended.
 */
public final class SettingsRefreshContinuation extends ContinuationImpl {
    public SncApi settings;
    public final SncRepository api;
    public int label;
    public Object result;

    public SettingsRefreshContinuation(SncRepository repository, Continuation completion) {
        super(completion);
        this.api = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saved for the resumed call to read.
        this.result = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.api.getCaseCategories(this);
    }
}
