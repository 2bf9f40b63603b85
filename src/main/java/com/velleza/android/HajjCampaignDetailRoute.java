/*
 * Defines the shared hajjCampaignDetail route, whose pattern takes a campaignid path segment and a
 * hajid query value, as in hajjcampaigndetail/12?hajid=5, and passes false as authRequired.
 */
package com.velleza.android;

public final class HajjCampaignDetailRoute extends Route {
    /**
     * The name resource id here is the same one HajjCampaignSelectionRoute uses; equality still
     * tells the two apart by class.
     */
    public static final HajjCampaignDetailRoute hajjCampaignDetail = new HajjCampaignDetailRoute("hajjcampaigndetail/{campaignid}?hajid={hajid}", 2131886254, false);

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof HajjCampaignDetailRoute)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1614906647;
    }

    @Override
    public final String toString() {
        return "HajjCampaignDetail";
    }

    public HajjCampaignDetailRoute(final String route, final int nameResId, final boolean authRequired) {
        super(route, nameResId, authRequired);
    }
}
