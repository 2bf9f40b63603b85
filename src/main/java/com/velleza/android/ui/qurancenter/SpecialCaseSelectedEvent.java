/*
 * Registration event carrying the special case the user picked, held in one final field set by the
 * constructor.
 */
package com.velleza.android.ui.qurancenter;

import com.velleza.android.data.entities.QuranCenter;

public final class SpecialCaseSelectedEvent extends QuranRegistrationEvent {
    public final QuranCenter.SpecialCase specialCase;

    public SpecialCaseSelectedEvent(QuranCenter.SpecialCase specialCase) {
        this.specialCase = specialCase;
    }
}
