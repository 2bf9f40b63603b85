/*
 * Holds a long J$0, a HajjOperatorApi request and an okhttp3 MultipartBody.Part stream across a
 * suspended HajjRemoteRepository.uploadFileById call. On resume it saves the value in result and
 * calls uploadFileById with 0L, null and this object.
 */
package app.data.repository;

import app.api.HajjOperatorApi;
import java.io.FileNotFoundException;

public final class FileImportContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long J$0;
    public Object result;
    public final HajjRemoteRepository this$0;
    public int label;
    public HajjOperatorApi request;
    public okhttp3.MultipartBody.Part stream;

    public FileImportContinuation(HajjRemoteRepository hajjRemoteRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = hajjRemoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added: label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadFileById(0L, null, this);
    }
}
