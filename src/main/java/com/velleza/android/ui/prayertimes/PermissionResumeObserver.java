/*
 * Refreshes two Compose states, GPS enabled and location permission, from ScreenPadding checks
 * whenever the lifecycle reaches ON_RESUME; all other events leave them alone. Both mode paths
 * give the same result: mode 0 switches on the event directly, any other mode looks the event up
 * in LifecycleEventSwitchMap.
 */
package com.velleza.android.ui.prayertimes;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.velleza.android.ui.components.ScreenPadding;


public final class PermissionResumeObserver implements LifecycleEventObserver {

    public final int mode;
    public PermissionResumeObserver(Context context, MutableState gpsEnabledState, MutableState locationPermissionState, int mode) {
        this.mode = mode;
        this.context = context;
        this.gpsEnabledState = gpsEnabledState;
        this.locationPermissionState = locationPermissionState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.mode) {
            case 0:
                switch (event) {
                    case ON_RESUME:
                        // GPS is read and stored before the permission, each read anew on every
                        // resume, so changes made while the screen was paused show up on return.
                        this.gpsEnabledState.setValue(ScreenPadding.isGpsEnabled(this.context));
                        this.locationPermissionState.setValue(ScreenPadding.hasLocationPermission(this.context));
                };
                break;
            default:
                // Only ON_RESUME maps to 1 there, so case 1 is that event.
                switch (LifecycleEventSwitchMap.$SwitchMap$androidx$lifecycle$Lifecycle$Event[event.ordinal()]) {
                    case 1:
                        this.gpsEnabledState.setValue(ScreenPadding.isGpsEnabled(this.context));
                        this.locationPermissionState.setValue(ScreenPadding.hasLocationPermission(this.context));
                };
                break;
        }
    }

    public final Context context;
    public final MutableState gpsEnabledState;
    public final MutableState locationPermissionState;
}
