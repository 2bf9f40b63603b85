package com.velleza.android.ui.fatwa;

import com.velleza.android.data.entities.Master;

public final class AgeGroupSelectedEvent extends AskForFatwaEvent {
    /**
     * Holds one Master.AgeGroup; null is not rejected.
     */
    public final Master.AgeGroup ageGroup;

    public AgeGroupSelectedEvent(Master.AgeGroup ageGroup) {
        this.ageGroup = ageGroup;
    }
}
