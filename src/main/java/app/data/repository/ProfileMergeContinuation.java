package app.data.repository;

import app.api.SsoApi;

import com.velleza.android.data.entities.Sso;

public final class ProfileMergeContinuation extends X7.c_2 {
    public Object result;
    public int label;
    public SsoApi source;
    public Sso.MergeProfilePayload payload;
    public final SsoRepository repository;

    public ProfileMergeContinuation(final SsoRepository repository, final X7.c_2 continuation) {
        this.repository = repository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Keeps the resumed value and flags label's sign bit, so re-entering mergeProfile with
        // this object continues the saved step instead of starting a new merge.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.mergeProfile(0L, false, null, null, null, this);
    }
}
