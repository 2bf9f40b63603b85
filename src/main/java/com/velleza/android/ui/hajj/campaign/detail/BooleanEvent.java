/*
 * Event that carries one boolean, fixed at construction and read directly from the public final
 * field.
 */
package com.velleza.android.ui.hajj.campaign.detail;

public final class BooleanEvent extends CampaignDetailEvent {
    public final boolean enabled;

    public BooleanEvent(final boolean enabled) {
        this.enabled = enabled;
    }
}
