/*
 * Resumes HajjRepository.uploadFile: invokeSuspend stores the awaited outcome in result, flags
 * label and re-enters uploadFile with this object, whose request, key and multipart part fields
 * span the suspension.
 */
package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.HajjApi;

import okhttp3.MultipartBody;

import java.io.FileNotFoundException;

public final class HajjFileContinuation extends ContinuationImpl {
    public HajjApi request;
    public Object result;
    public final HajjRepository api;
    public int label;
    /**
     * The OkHttp multipart part held while the upload call is suspended.
     */
    public MultipartBody.Part response;
    public String key;

    public HajjFileContinuation(HajjRepository repository, Continuation completion) {
        super(completion);
        this.api = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.api.uploadFile(null, null, this);
    }
}
