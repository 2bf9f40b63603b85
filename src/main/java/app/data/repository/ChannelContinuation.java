/*
 * Holds the state of a suspended getMasjidsByCoordinates call on MasjidRepository: the MasjidApi
 * session, token and userKey strings, a retries count, the label and the value the call resumed
 * with.
 */
package app.data.repository;

import app.api.MasjidApi;

public final class ChannelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    /**
     * Final and set only in the constructor, so every resume re-enters the same repository
     * instance.
     */
    public final MasjidRepository repository;
    public MasjidApi session;
    public String token;
    public String userKey;
    public int label;
    public int retries;
    public Object result;

    public ChannelContinuation(MasjidRepository masjidRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = masjidRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters getMasjidsByCoordinates with two nulls, 0 and this object.
        return this.repository.getMasjidsByCoordinates(null, null, 0, this);
    }
}
