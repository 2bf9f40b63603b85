package com.velleza.android.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.velleza.android.ui.quranmemorization.CompletedPageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda that re-invokes one of two composables with its captured callbacks. */
public final class ScreenContentLambda implements Function2 {
    /** 0 renders the main screen actions; 1 renders the completed page. */
    public final int kind;
    public final Function0 onAction;
    public final Function1 onAction2;
    public final int changedFlags;

    /**
     * The overload chosen fixes kind. A (Function0, Function1) argument order gives kind 0, and a
     * (Function1, Function0) order gives kind 1.
     */
    public ScreenContentLambda(Function0 onAction, Function1 onAction2, int changedFlags) {
        this.kind = 0;
        this.onAction = onAction;
        this.onAction2 = onAction2;
        this.changedFlags = changedFlags;
    }

    public ScreenContentLambda(Function1 onAction2, Function0 onAction, int changedFlags) {
        this.kind = 1;
        this.onAction2 = onAction2;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (kind) {
            case 0 -> {
                // changedFlags gets bit 0 set here, as in the other kind,
                // first to force re-execution.
                MainScreenKt.CommonAppBarActions(this.onAction, this.onAction2, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            default -> {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CompletedPageKt.CompletedPage(this.onAction2, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
