/*
 * Registration event carrying the full detail of the selected center, held in one final field set
 * at construction.
 */
package com.velleza.android.ui.qurancenter;

import com.velleza.android.data.entities.QuranCenter;

public final class QuranCenterSelectedEvent extends QuranRegistrationEvent {
    public final QuranCenter.QuranCenterDetail centerDetail;

    public QuranCenterSelectedEvent(QuranCenter.QuranCenterDetail centerDetail) {
        this.centerDetail = centerDetail;
    }
}
