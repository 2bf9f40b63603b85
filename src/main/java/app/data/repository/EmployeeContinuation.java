/*
 * Carries a HajjOperator.Employee and a HajjOperatorApi request across a suspended
 * HajjRemoteRepository.submitEmployee call. On resume it keeps the value in result and calls
 * submitEmployee with null and this object.
 */
package app.data.repository;

import app.api.HajjOperatorApi;
import com.velleza.android.data.entities.HajjOperator;

public final class EmployeeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HajjOperator.Employee employee;
    public Object result;
    public final HajjRemoteRepository this$0;
    public int label;
    public HajjOperatorApi request;

    public EmployeeContinuation(HajjRemoteRepository hajjRemoteRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = hajjRemoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE flips on just the sign bit: label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitEmployee(null, this);
    }
}
