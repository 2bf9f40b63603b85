package com.velleza.android.ui.fatwa;

import com.velleza.android.data.entities.Master;

public final class GenderFilter extends FatwaFilter {
    /**
     * Holds one Master.Gender; null is not rejected.
     */
    public final Master.Gender gender;

    public GenderFilter(Master.Gender gender) {
        this.gender = gender;
    }
}
