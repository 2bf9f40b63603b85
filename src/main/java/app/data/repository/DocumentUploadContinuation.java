/*
 * Holds the state of a suspended uploadFromUri call on QuranCenterRepository: the QuranCenterApi
 * session, the multipart document part, the label and the resumed value.
 */
package app.data.repository;

import app.api.QuranCenterApi;

import java.io.FileNotFoundException;

public final class DocumentUploadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final QuranCenterRepository repository;
    public int label;
    public okhttp3.MultipartBody.Part document;
    public QuranCenterApi session;
    public Object result;

    public DocumentUploadContinuation(QuranCenterRepository quranCenterRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = quranCenterRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters uploadFromUri with null as its first argument; the multipart part stays
        // reachable through the document field.
        return this.repository.uploadFromUri(null, this);
    }
}
