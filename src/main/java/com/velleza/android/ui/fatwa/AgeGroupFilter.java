package com.velleza.android.ui.fatwa;

import com.velleza.android.data.entities.Master;

public final class AgeGroupFilter extends FatwaFilter {
    /**
     * Holds one Master.AgeGroup; null is not rejected.
     */
    public final Master.AgeGroup ageGroup;

    public AgeGroupFilter(Master.AgeGroup ageGroup) {
        this.ageGroup = ageGroup;
    }
}
