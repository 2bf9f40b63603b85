/*
 * Provides the shared hajjCampaignSelection route with pattern
 * hajjcampaignselection?hajid={hajid}, so a filled-in form looks like
 * hajjcampaignselection?hajid=5; false is passed as authRequired.
 */
package com.velleza.android;

public final class HajjCampaignSelectionRoute extends Route {
    public static final HajjCampaignSelectionRoute hajjCampaignSelection = new HajjCampaignSelectionRoute("hajjcampaignselection?hajid={hajid}", 2131886254, false);

    @Override
    public final boolean equals(final Object other) {
        // Instances equal each other by class alone, so equality ignores the route string and
        // resource id, including the id shared with HajjCampaignDetailRoute.
        if (this == other) {
            return true;
        }
        if ((other instanceof HajjCampaignSelectionRoute)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 2012448518;
    }

    @Override
    public final String toString() {
        return "HajjCampaignSelection";
    }

    public HajjCampaignSelectionRoute(final String route, final int nameResId, final boolean authRequired) {
        super(route, nameResId, authRequired);
    }
}
