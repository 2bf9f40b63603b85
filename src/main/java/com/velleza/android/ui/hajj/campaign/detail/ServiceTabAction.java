/*
 * Three click actions in one Function0, picked by kind: report an index to a callback, navigate to
 * a service tab route, or remove a preaching request form.
 */
package com.velleza.android.ui.hajj.campaign.detail;

import com.velleza.android.ui.preachingrequest.PreachingRequestViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ServiceTabAction implements Function0 {
    public final int kind;
    public final Object owner;
    public final int index;

    public ServiceTabAction(Object owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Integer selected = this.index;
                ((Function1) this.owner).invoke(selected);
                return Unit.INSTANCE;
            }
            case 1: {
                // Example: index 3 gives "servicetab/3".
                String route = "servicetab/" + this.index;
                ((Function1) this.owner).invoke(route);
                return Unit.INSTANCE;
            }
            default: {
                PreachingRequestViewModel viewModel = (PreachingRequestViewModel) this.owner;
                // After removal the last remaining form is selected. Three forms become two, so
                // the selection becomes 1; removing the only form gives -1 from getLastIndex.
                viewModel.getForms().remove(this.index);
                viewModel.getSelectedIndex().setValue(kotlin.collections.CollectionsKt.getLastIndex(viewModel.getForms()));
                return Unit.INSTANCE;
            }
        }
    }
}
