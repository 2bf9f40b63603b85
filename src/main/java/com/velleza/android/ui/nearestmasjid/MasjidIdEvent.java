/*
 * Event subtype holding a single int masjid id, fixed at construction and readable directly.
 */
package com.velleza.android.ui.nearestmasjid;

public final class MasjidIdEvent extends com.velleza.android.ui.nearestmasjid.MasjidEvent {

    public final int masjidId;

    public MasjidIdEvent(int masjidId) {
        this.masjidId = masjidId;
    }
}
