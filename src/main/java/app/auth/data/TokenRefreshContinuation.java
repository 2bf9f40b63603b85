/*
 * Resumption frame for SurveyService.getLanguage with no saved locals. Each resume records the
 * value in result, ORs the sign bit into label and calls getLanguage again with this.
 */
package app.auth.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenRefreshContinuation extends ContinuationImpl {
    public int label;
    public final SurveyService repository;
    public Object result;

    public TokenRefreshContinuation(SurveyService surveyService, ContinuationImpl continuation) {
        super(continuation);
        this.repository = surveyService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getLanguage(this);
    }
}
