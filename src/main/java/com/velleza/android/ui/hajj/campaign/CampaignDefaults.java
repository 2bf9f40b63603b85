/*
 * Shared starting values for the campaign screen: a package master built from an empty
 * Hajj.PackageMaster and an empty list, plus a default search input.
 */
package com.velleza.android.ui.hajj.campaign;

import com.velleza.android.data.entities.Hajj;

public abstract class CampaignDefaults {
    public static final CampaignFormMaster packageMaster =
            new CampaignFormMaster(new Hajj.PackageMaster(), kotlin.collections.CollectionsKt.emptyList());
    public static final CampaignInput filters = new CampaignInput();
}
