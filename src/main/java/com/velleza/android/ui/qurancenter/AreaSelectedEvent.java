/*
 * Registration event carrying the area the user picked, held in one immutable field.
 */
package com.velleza.android.ui.qurancenter;

import com.velleza.android.data.entities.QuranCenter;

public final class AreaSelectedEvent extends QuranRegistrationEvent {
    public final QuranCenter.Area area;

    public AreaSelectedEvent(QuranCenter.Area area) {
        this.area = area;
    }
}
