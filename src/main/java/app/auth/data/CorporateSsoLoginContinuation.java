/*
 * Resumption frame for SurveyService.showCustomerPulse, with L$0 to L$5 keeping the service, four
 * strings and a UserDetails for that method while it is suspended. invokeSuspend records the
 * resumed value, marks label and calls showCustomerPulse again with this object.
 */
package app.auth.data;

import com.velleza.android.data.entities.Sso;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CorporateSsoLoginContinuation extends ContinuationImpl {
    public SurveyService L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public Sso.UserDetails L$5;
    public int label;
    public final SurveyService repository;
    public Object result;

    public CorporateSsoLoginContinuation(SurveyService surveyService, ContinuationImpl continuation) {
        super(continuation);
        this.repository = surveyService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.showCustomerPulse(null, null, null, null, this);
    }
}
