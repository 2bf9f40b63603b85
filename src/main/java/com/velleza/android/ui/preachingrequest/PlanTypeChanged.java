/*
 * PreachingRequestEvent variant holding one Preaching.PlanType value, fixed at construction.
 */
package com.velleza.android.ui.preachingrequest;

import com.velleza.android.data.entities.Preaching;

public final class PlanTypeChanged extends PreachingRequestEvent {
    public final Preaching.PlanType planType;

    public PlanTypeChanged(Preaching.PlanType planType) {
        this.planType = planType;
    }
}
