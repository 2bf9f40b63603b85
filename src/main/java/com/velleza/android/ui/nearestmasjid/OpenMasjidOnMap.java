/*
 * Opens a map for the captured masjid through ScreenPadding.openMap, labelled with its name and
 * area.
 */
package com.velleza.android.ui.nearestmasjid;

import kotlin.Unit;

import android.content.Context;

import com.velleza.android.data.entities.Masjid;
import com.velleza.android.ui.components.ScreenPadding;

public final class OpenMasjidOnMap implements kotlin.jvm.functions.Function0<Object> {

    public OpenMasjidOnMap(Masjid.MasjidDetails masjid, Context context) {
        this.masjid = masjid;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Masjid.MasjidDetails mMask = this.masjid;
        // If either coordinate is null, invoke does nothing but return Unit.
        if (mMask.getLatitude() != null && mMask.getLongitude() != null) {
            // The label joins name and area with one space; Java string joining writes a null part
            // as the text null.
            ScreenPadding.openMap(this.context, mMask.getLatitude(), mMask.getLongitude(), mMask.getLngMsjName() + " " + mMask.getLngAreaDesc());
        }
        return Unit.INSTANCE;
    }

    public final Masjid.MasjidDetails masjid;
    public final Context context;
}
