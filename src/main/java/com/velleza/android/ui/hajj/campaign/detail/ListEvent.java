/*
 * Event carrying a List; the field keeps the caller's reference, so later changes to that list are
 * seen through it.
 */
package com.velleza.android.ui.hajj.campaign.detail;

import java.util.List;

public final class ListEvent extends CampaignDetailEvent {
    public final List items;

    public ListEvent(final List items) {
        this.items = items;
    }
}
