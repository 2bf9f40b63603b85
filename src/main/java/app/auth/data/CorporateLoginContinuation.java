/*
 * Resumption frame for SurveyService.showGeneralSurvey, where L$0 and L$1 keep a SurveyService and
 * a String for that method across a suspension. Resuming stores the value in result, sets label's
 * sign bit and re-enters showGeneralSurvey with this.
 */
package app.auth.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CorporateLoginContinuation extends ContinuationImpl {
    public SurveyService L$0;
    public String L$1;
    public int label;
    public final SurveyService repository;
    public Object result;

    public CorporateLoginContinuation(SurveyService surveyService, ContinuationImpl continuation) {
        super(continuation);
        this.repository = surveyService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.showGeneralSurvey(this);
    }
}
