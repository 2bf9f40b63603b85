/*
 * Builds the campaign detail route for one package and hands it to onNavigate.
 */
package com.velleza.android.ui.hajj.campaign;

import com.velleza.android.data.entities.Hajj;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DetailUrlLambda implements Function0 {
    public final Hajj.Package hajjPackage;
    public final Function1 onNavigate;
    public final String hajId;

    public DetailUrlLambda(Hajj.Package hajjPackage, Function1 onNavigate, String hajId) {
        this.hajjPackage = hajjPackage;
        this.onNavigate = onNavigate;
        this.hajId = hajId;
    }

    @Override
    public final Object invoke() {
        Number packageID = this.hajjPackage.getPackageID();
        // A package without an ID navigates nowhere. Example: ID 42 and hajId "7" give
        // "hajjcampaigndetail/42?hajid=7".
        if (packageID != null) {
            String url = "hajjcampaigndetail/" + packageID.longValue() + "?hajid=" + this.hajId;
            this.onNavigate.invoke(url);
        }
        return Unit.INSTANCE;
    }
}
