package com.velleza.android.ui.adhkar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e_2;

import f8.l_2;
import f8.p_2;
import Q7.E_2;

// Recomposition entry for the my-adhkar screens; kind 0 restarts the notification screen.
public final class MyAdhkarScreenHost implements p_2 {
    public final l_2 onEvent;
    public final int changedFlags;
    public final MyAdhkarViewModel viewModel;
    public final int kind;
    public final int defaultFlags;

    public MyAdhkarScreenHost(l_2 onEvent, MyAdhkarViewModel viewModel, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // changed is only unboxed; its value is ignored, but null throws NullPointerException and
        // a non-Integer throws ClassCastException.
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        // Any kind other than 0 restarts MyAdhkarScreen; both targets take identical arguments.
        switch (this.kind) {
            case 0:
                // The lowest changed bit is set on each restart, e.g. stored 4 becomes 5;
                // defaultFlags passes through unchanged.
                MyAdhkarNotificationScreenKt.MyAdhkarNotificationScreen(
                        this.onEvent,
                        this.viewModel,
                        composer,
                        e_2.z(this.changedFlags | 1),
                        this.defaultFlags
                );
                break;
            default:
                MyAdhkarScreenKt.MyAdhkarScreen(
                        this.onEvent,
                        this.viewModel,
                        composer,
                        e_2.z(this.changedFlags | 1),
                        this.defaultFlags
                );
                break;
        }
        return E_2.a;
    }
}
