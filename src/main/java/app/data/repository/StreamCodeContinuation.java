/*
 * Holds a String code, a HajjOperatorApi request and an okhttp3 MultipartBody.Part stream across a
 * suspended HajjRemoteRepository.uploadFileByName call. On resume it saves the value in result and
 * calls uploadFileByName with two nulls and this object.
 */
package app.data.repository;

import app.api.HajjOperatorApi;
import java.io.FileNotFoundException;

public final class StreamCodeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String code;
    public Object result;
    public final HajjRemoteRepository this$0;
    public int label;
    public HajjOperatorApi request;
    public okhttp3.MultipartBody.Part stream;

    public StreamCodeContinuation(HajjRemoteRepository hajjRemoteRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = hajjRemoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added: label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadFileByName(null, null, this);
    }
}
