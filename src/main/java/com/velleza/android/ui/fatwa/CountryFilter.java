package com.velleza.android.ui.fatwa;

import com.velleza.android.data.entities.Master;

public final class CountryFilter extends FatwaFilter {
    /**
     * Same field type as NationFilter, but a separate subtype.
     */
    public final Master.Nation country;

    public CountryFilter(Master.Nation nation) {
        this.country = nation;
    }
}
