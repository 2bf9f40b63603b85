package com.velleza.android.ui.fatwa;

import com.velleza.android.data.entities.Master;

public final class CountrySelectedEvent extends AskForFatwaEvent {
    /**
     * Holds one Master.Nation; null is not rejected.
     */
    public final Master.Nation country;

    public CountrySelectedEvent(Master.Nation nation) {
        this.country = nation;
    }
}
