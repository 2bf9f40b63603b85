/*
 * Keeps a HajjOperator.AdvertisementDetails and a HajjOperatorApi request across a suspended
 * HajjRemoteRepository.submitAdvertisement call. On resume it stores the value in result and calls
 * submitAdvertisement with null and this object.
 */
package app.data.repository;

import app.api.HajjOperatorApi;
import com.velleza.android.data.entities.HajjOperator;

public final class HajjAdvertisementContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HajjOperator.AdvertisementDetails details;
    public Object result;
    public final HajjRemoteRepository this$0;
    public int label;
    public HajjOperatorApi request;

    public HajjAdvertisementContinuation(HajjRemoteRepository hajjRemoteRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = hajjRemoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The low bits of label are kept and its sign bit is set; label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitAdvertisement(null, this);
    }
}
