/*
 * Wraps an upstream Flow so that each collection goes through a ViewStateCollector. That collector
 * is built from a mode number, the downstream collector and a stored argument whose type depends
 * on the class id. The class id and argument are fixed at construction, and each call to collect
 * builds a new ViewStateCollector.
 */
package app.data.repository;

import app.collect.ViewStateCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    /**
     * Chooses the switch branch in collect. Only 0 and 1 are matched, and every other value takes
     * the default branch.
     */
    public final int $r8$classId;
    /**
     * Cast in collect to AuthConfigRepository, DevConfigStore or SettingsStore to match the class
     * id. A mismatched type throws ClassCastException when collection starts.
     */
    public final Object argument;
    public final Flow upstream;

    /**
     * The parameters are the upstream flow, the argument and the class id. Their order differs
     * from the field assignments.
     */
    public MappedFlow(Flow flow, Object obj, int i) {
        this.$r8$classId = i;
        this.upstream = flow;
        this.argument = obj;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        Object collect;
        // The class id picks which store the collector maps values through.
        switch (this.$r8$classId) {
            case 0:
                // Id 0 uses AuthConfigRepository with collector mode 1. Id 1 uses DevConfigStore
                // with mode 2. Any other id uses SettingsStore with mode 3.
                collect = this.upstream.collect(new ViewStateCollector(1, flowCollector, (AuthConfigRepository) this.argument), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Only the suspension marker passes through unchanged. Any other upstream result
                // becomes kotlin.Unit.INSTANCE.
                if (collect != coroutineSingletons) {
                    collect = kotlin.Unit.INSTANCE;
                }
                return collect == coroutineSingletons ? collect : kotlin.Unit.INSTANCE;
            // With id 1 the argument must be a DevConfigStore. The result handling is the same as
            // in the other branches.
            case 1:
                collect = this.upstream.collect(new ViewStateCollector(2, flowCollector, (DevConfigStore) this.argument), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect != coroutineSingletons2) {
                    collect = kotlin.Unit.INSTANCE;
                }
                return collect == coroutineSingletons2 ? collect : kotlin.Unit.INSTANCE;
            // The default branch covers every id other than 0 and 1. For example, an id of 7 still
            // builds a mode-3 collector around a SettingsStore.
            default:
                collect = this.upstream.collect(new ViewStateCollector(3, flowCollector, (SettingsStore) this.argument), continuation);
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect != coroutineSingletons3) {
                    collect = kotlin.Unit.INSTANCE;
                }
                return collect == coroutineSingletons3 ? collect : kotlin.Unit.INSTANCE;
        }
    }
}
