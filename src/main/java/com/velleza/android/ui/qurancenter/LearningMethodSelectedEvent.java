/*
 * Registration event carrying the learning method the user selected, stored in one final field and
 * fixed once constructed.
 */
package com.velleza.android.ui.qurancenter;

import com.velleza.android.data.entities.QuranCenter;

public final class LearningMethodSelectedEvent extends QuranRegistrationEvent {
    public final QuranCenter.LearningMethod learningMethod;

    public LearningMethodSelectedEvent(QuranCenter.LearningMethod learningMethod) {
        this.learningMethod = learningMethod;
    }
}
