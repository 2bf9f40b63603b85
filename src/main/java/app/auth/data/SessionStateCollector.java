/*
 * Reduces each AuthConfigs from an upstream flow to a presence flag and emits it downstream. The
 * flag is true when ssoUser or uaePassUser is set, and false only when both are null.
 */
package app.auth.data;

import app.data.repository.AuthConfigs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class SessionStateCollector implements FlowCollector {
    public final FlowCollector $this_watchSession$inlined;

    public SessionStateCollector(FlowCollector flowCollector) {
        this.$this_watchSession$inlined = flowCollector;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        FlowCollector flowCollector = this.$this_watchSession$inlined;
        AuthConfigs authConfigs = (AuthConfigs) value;
        // For example, a null ssoUser with a present uaePassUser yields true. A null value itself
        // throws NullPointerException on the field read.
        Boolean obj = (authConfigs.ssoUser == null && authConfigs.uaePassUser == null) ? false : true;
        Object emit = flowCollector.emit(obj, continuation);
        // A suspending downstream emit propagates COROUTINE_SUSPENDED, and any other result
        // becomes Unit.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }
}
