package com.velleza.android.ui.qurancenter;

import com.velleza.android.data.entities.QuranCenter;

/**
 * Carries the center detail, stored as given, with no null check.
 */
public final class CenterDetailEvent extends QuranRegistrationEvent {
    public final QuranCenter.QuranCenterDetail centerDetail;

    public CenterDetailEvent(QuranCenter.QuranCenterDetail centerDetail) {
        this.centerDetail = centerDetail;
    }
}
