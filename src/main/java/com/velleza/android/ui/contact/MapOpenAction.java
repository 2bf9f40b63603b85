/*
 * Opens a map for a Master.Branch by passing its latitude, longitude and a label to
 * ScreenPadding.openMap with the captured Context. The label is the address, a space and the
 * branch name. Both classId branches run identical code, so every classId gives the same result.
 */
package com.velleza.android.ui.contact;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import com.velleza.android.data.entities.Master;
import com.velleza.android.ui.components.ScreenPadding;

public final class MapOpenAction implements Function0<Unit> {
    public final int classId;
    public final Context context;
    public final Master.Branch branch;

    public MapOpenAction(Context context, Master.Branch branch, int i) {
        this.classId = i;
        this.context = context;
        this.branch = branch;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.classId) {
            case 0:
                Master.Branch b = this.branch;
                String lat = b.getLatitude();
                String lng = b.getLongitude();
                // String concatenation turns a null address or name into the text null, and an
                // empty one leaves a leading or trailing space.
                String label = b.getAddress() + " " + b.getBranchName();
                ScreenPadding.openMap(this.context, lat, lng, label);
                break;
            default:
                Master.Branch b2 = this.branch;
                String lat2 = b2.getLatitude();
                String lng2 = b2.getLongitude();
                String label2 = b2.getAddress() + " " + b2.getBranchName();
                ScreenPadding.openMap(this.context, lat2, lng2, label2);
                break;
        }
        return Unit.INSTANCE;
    }
}
