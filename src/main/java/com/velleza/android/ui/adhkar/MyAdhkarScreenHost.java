/*
 * Keeps the onEvent callback, view model and flag values of one screen call and replays that call
 * on invoke, choosing by kind between MyAdhkarNotificationScreen and MyAdhkarScreen.
 */
package com.velleza.android.ui.adhkar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Recomposition entry for the my-adhkar screens; kind 0 restarts the notification screen.
public final class MyAdhkarScreenHost implements Function2 {
    public final Function1 onEvent;
    public final int changedFlags;
    public final MyAdhkarViewModel viewModel;
    /**
     * Any value other than 0 selects MyAdhkarScreen, including negatives and values above 1.
     */
    public final int kind;
    /**
     * Passed through unchanged on every replay, unlike changedFlags, which gets bit 0 added and
     * goes through updateChangedFlags.
     */
    public final int defaultFlags;

    public MyAdhkarScreenHost(Function1 onEvent, MyAdhkarViewModel viewModel, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        // Both branches pass the same five arguments in the same order and differ only in the
        // target function, so the stored fields serve either screen.
        switch (this.kind) {
            case 0:
                MyAdhkarNotificationScreenKt.MyAdhkarNotificationScreen(
                        this.onEvent,
                        this.viewModel,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.defaultFlags
                );
                break;
            default:
                MyAdhkarScreenKt.MyAdhkarScreen(
                        this.onEvent,
                        this.viewModel,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.defaultFlags
                );
                break;
        }
        return Unit.INSTANCE;
    }
}
