/*
 * PreachingRequestEvent variant carrying one Preaching.ProgramType value, stored in a final field.
 */
package com.velleza.android.ui.preachingrequest;

import com.velleza.android.data.entities.Preaching;

public final class ProgramTypeChanged extends PreachingRequestEvent {
    public final Preaching.ProgramType programType;

    public ProgramTypeChanged(Preaching.ProgramType programType) {
        this.programType = programType;
    }
}
