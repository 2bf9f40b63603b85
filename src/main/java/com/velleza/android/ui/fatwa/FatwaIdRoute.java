package com.velleza.android.ui.fatwa;

public final class FatwaIdRoute extends FatwaRoute {
    /**
     * This is a boxed Long and may be null.
     */
    public final Long fatwaId;

    public FatwaIdRoute(Long l) {
        this.fatwaId = l;
    }
}
