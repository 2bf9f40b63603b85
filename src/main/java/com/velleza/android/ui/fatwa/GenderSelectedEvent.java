package com.velleza.android.ui.fatwa;

import com.velleza.android.data.entities.Master;

public final class GenderSelectedEvent extends AskForFatwaEvent {
    /**
     * Holds one Master.Gender; null is not rejected.
     */
    public final Master.Gender gender;

    public GenderSelectedEvent(Master.Gender gender) {
        this.gender = gender;
    }
}
