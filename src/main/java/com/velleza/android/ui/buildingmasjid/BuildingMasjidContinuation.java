/*
 * Stores the state of a suspended loadMosques call: the resumed result, the label that records
 * where to continue, and a view model slot kept across suspension. Resuming re-enters loadMosques
 * with this same object.
 */
package com.velleza.android.ui.buildingmasjid;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BuildingMasjidContinuation extends ContinuationImpl {
    public BuildingMasjidViewModel L$0;
    public int label;
    public Object result;
    public final BuildingMasjidViewModel this$0;

    public BuildingMasjidContinuation(BuildingMasjidViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as resumed
        label |= Integer.MIN_VALUE;
        return this.this$0.loadMosques(this);
    }
}
