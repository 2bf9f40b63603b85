/*
 * Forwards a chosen donation project to a two-argument handler, always with Boolean.TRUE as the
 * first argument. Both kind branches make the same call, so the handler sees identical input
 * whatever kind is stored. invoke ignores the handler's result and returns Unit.
 */
package com.velleza.android.ui.home.donation;

import com.velleza.android.data.entities.Donation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DonationProjectAction implements Function0 {
    public final int kind;
    public final Function2 onSelect;
    public final Donation.Project project;

    public DonationProjectAction(Function2 onSelect, Donation.Project project, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.project = project;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.onSelect.invoke(Boolean.TRUE, this.project);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(Boolean.TRUE, this.project);
                return Unit.INSTANCE;
        }
    }
}
