package com.velleza.android.ui.fatwa;

import com.velleza.android.data.entities.Master;

public final class NationalitySelectedEvent extends AskForFatwaEvent {
    /**
     * Same field type as CountrySelectedEvent, but a separate subtype.
     */
    public final Master.Nation nationality;

    public NationalitySelectedEvent(Master.Nation nation) {
        this.nationality = nation;
    }
}
