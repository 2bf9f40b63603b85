package com.velleza.android.ui.prayertimes;

import android.content.Context;

import androidx.compose.runtime.h0_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;

import com.velleza.android.ui.components.ScreenPadding;
import com.velleza.android.ui.settings.AzanSwitchMap;

public final class PermissionResumeObserver implements t_2 {

    public final int mode;
    public PermissionResumeObserver(Context context, h0_2 gpsEnabledState, h0_2 locationPermissionState, int mode) {
        this.mode = mode;
        this.context = context;
        this.gpsEnabledState = gpsEnabledState;
        this.locationPermissionState = locationPermissionState;
    }

    /**
     * Both states are refreshed only on resume, so changes made in system settings while the
     * screen was away show up on return. GPS is read before permission.
     */
    @Override
    public final void e(v_2 source, o_2 event) {
        switch (this.mode) {
            case 0:
                switch (event) {
                    case ON_RESUME:
                        this.gpsEnabledState.setValue(ScreenPadding.isGpsEnabled(this.context));
                        this.locationPermissionState.setValue(ScreenPadding.hasLocationPermission(this.context));
                };
                break;
            default:
                // In this mode an event refreshes the states only when its AzanSwitchMap entry is
                // 1.
                switch (AzanSwitchMap.$SwitchMap$androidx$lifecycle$o_2[event.ordinal()]) {
                    case 1:
                        this.gpsEnabledState.setValue(ScreenPadding.isGpsEnabled(this.context));
                        this.locationPermissionState.setValue(ScreenPadding.hasLocationPermission(this.context));
                };
                break;
        }
    }

    public final Context context;
    public final h0_2 gpsEnabledState;
    public final h0_2 locationPermissionState;
}
