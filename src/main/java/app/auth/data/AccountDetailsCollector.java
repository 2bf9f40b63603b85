/*
 * Turns each AuthConfigs value from an upstream flow into its corporateAccount field and emits
 * that to the wrapped downstream collector. The caller's continuation is reused, so a suspension
 * downstream passes straight through.
 */
package app.auth.data;

import app.data.repository.AuthConfigs;

import com.velleza.android.data.entities.CorporateSso;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class AccountDetailsCollector implements FlowCollector {
    public final FlowCollector $this_watchAccountDetails$inlined;

    public AccountDetailsCollector(FlowCollector flowCollector) {
        this.$this_watchAccountDetails$inlined = flowCollector;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        FlowCollector flowCollector = this.$this_watchAccountDetails$inlined;
        // The cast throws ClassCastException for any value that is not an AuthConfigs, and a null
        // corporateAccount is forwarded as null.
        CorporateSso.AccountDetails obj = ((AuthConfigs) value).corporateAccount;
        Object emit = flowCollector.emit(obj, continuation);
        // When the downstream emit suspends, COROUTINE_SUSPENDED is returned so this emit suspends
        // too; any other result is reduced to Unit.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }
}
