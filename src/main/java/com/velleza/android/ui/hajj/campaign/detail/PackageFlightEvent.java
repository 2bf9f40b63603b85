/*
 * Event carrying one Hajj.PackageFlight, kept by reference in a final field that is never
 * reassigned.
 */
package com.velleza.android.ui.hajj.campaign.detail;

import com.velleza.android.data.entities.Hajj;

public final class PackageFlightEvent extends CampaignDetailEvent {
    public final Hajj.PackageFlight flight;

    public PackageFlightEvent(final Hajj.PackageFlight flight) {
        this.flight = flight;
    }
}
