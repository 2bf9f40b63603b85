package com.velleza.android.ui.nearestqurancenter;

import Q7.E_2;

import android.content.Context;

import com.velleza.android.ui.components.ScreenPadding;

public final class OpenQuranCenterMap implements f8.a_2 {

    public OpenQuranCenterMap(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        // The coordinates are fixed, so every call shows the same place; only the label changes
        // with name.
        ScreenPadding.showOnMap(this.context, "24.3159908", "54.6083587", this.name);
        return E_2.a;
    }

    public final Context context;
    public final String name;
}
