/*
 * Carries a chosen HajjOperator.AdvertisementType as one kind of IssueAction, with the value held
 * in a single final field that is set once at construction.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit.issue;

import com.velleza.android.data.entities.HajjOperator;

public final class AdvertisementTypeInput extends IssueAction {
    public final HajjOperator.AdvertisementType advertisementType;

    public AdvertisementTypeInput(HajjOperator.AdvertisementType advertisementType) {
        this.advertisementType = advertisementType;
    }
}
