/*
 * Shows one fixed pair of coordinate strings on a map via ScreenPadding.showOnMap, labelled with
 * the captured name; the name changes only the label, never the position.
 */
package com.velleza.android.ui.nearestqurancenter;

import kotlin.Unit;

import android.content.Context;

import com.velleza.android.ui.components.ScreenPadding;

public final class OpenQuranCenterMap implements kotlin.jvm.functions.Function0<Unit> {

    public OpenQuranCenterMap(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override
    public final Unit invoke() {
        ScreenPadding.showOnMap(this.context, "24.3159908", "54.6083587", this.name);
        return Unit.INSTANCE;
    }

    public final Context context;
    public final String name;
}
