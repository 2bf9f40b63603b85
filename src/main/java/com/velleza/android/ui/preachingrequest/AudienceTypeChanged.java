/*
 * Immutable PreachingRequestEvent variant carrying a single audience type value.
 */
package com.velleza.android.ui.preachingrequest;

import com.velleza.android.data.entities.Preaching;

public final class AudienceTypeChanged extends PreachingRequestEvent {
    public final Preaching.AudienceType audienceType;

    public AudienceTypeChanged(Preaching.AudienceType audienceType) {
        this.audienceType = audienceType;
    }
}
