/*
 * Event carrying one Hajj.PackageRoom, kept by reference in a final field that is never
 * reassigned.
 */
package com.velleza.android.ui.hajj.campaign.detail;

import com.velleza.android.data.entities.Hajj;

public final class PackageRoomEvent extends CampaignDetailEvent {
    public final Hajj.PackageRoom room;

    public PackageRoomEvent(final Hajj.PackageRoom room) {
        this.room = room;
    }
}
