/*
 * Registration event carrying the selected live type in one final field assigned by the
 * constructor.
 */
package com.velleza.android.ui.qurancenter;

import com.velleza.android.data.entities.QuranCenter;

public final class LiveTypeSelectedEvent extends QuranRegistrationEvent {
    public final QuranCenter.LiveType liveType;

    public LiveTypeSelectedEvent(QuranCenter.LiveType liveType) {
        this.liveType = liveType;
    }
}
