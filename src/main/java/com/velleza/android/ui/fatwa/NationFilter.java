package com.velleza.android.ui.fatwa;

import com.velleza.android.data.entities.Master;

public final class NationFilter extends FatwaFilter {
    /**
     * Holds one Master.Nation; null is not rejected.
     */
    public final Master.Nation nation;

    public NationFilter(Master.Nation nation) {
        this.nation = nation;
    }
}
