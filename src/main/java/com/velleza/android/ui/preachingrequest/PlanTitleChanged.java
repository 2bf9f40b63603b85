/*
 * PreachingRequestEvent variant carrying one Preaching.PlanTitle value, stored in a final field.
 */
package com.velleza.android.ui.preachingrequest;

import com.velleza.android.data.entities.Preaching;

public final class PlanTitleChanged extends PreachingRequestEvent {
    public final Preaching.PlanTitle planTitle;

    public PlanTitleChanged(Preaching.PlanTitle planTitle) {
        this.planTitle = planTitle;
    }
}
