/*
 * Restart block for the MediaBox composable: it keeps every argument of one MediaBox call,
 * including the modifier, three flags, two colours and six callbacks, and when Compose invokes it
 * with a Composer it calls MediaBox again with those same values. The change masks travel along so
 * the restarted call receives the same parameter-change information.
 */
package com.velleza.android.ui.khutba;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MediaBoxBlock implements Function2 {
    public final Function0 onFullscreen;
    public final Function0 onPause;
    public final Function0 onPlay;
    public final Function0 onPrevious;
    public final Function1 onSeek;
    public final boolean looping;
    public final boolean muted;
    public final Modifier modifier;
    public final boolean showControls;
    /**
     * Both colours are held as packed long values, the form in which MediaBox takes them.
     */
    public final long containerColor;
    public final long contentColor;
    public final Function0 onNext;
    /**
     * $changed and $changed1 hold change bits for the first and second groups of parameters, as
     * one int cannot cover all of them; $default marks which parameters fall back to their
     * defaults.
     */
    public final int $changed;
    public final int $changed1;
    public final int $default;

    public MediaBoxBlock(Modifier modifier, boolean bl, boolean bl2, boolean bl3, long l, long l2, Function0 function0, Function0 function02, Function1 function1, Function0 function03, Function0 function04, Function0 function05, int n, int n2, int n3) {
        this.modifier = modifier;
        this.showControls = bl;
        this.muted = bl2;
        this.looping = bl3;
        this.containerColor = l;
        this.contentColor = l2;
        this.onPlay = function0;
        this.onPause = function02;
        this.onSeek = function1;
        this.onFullscreen = function03;
        this.onNext = function04;
        this.onPrevious = function05;
        this.$changed = n;
        this.$changed1 = n2;
        this.$default = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        int n = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // Only the first mask gets the forced bit; the second goes through updateChangedFlags as
        // it is.
        int n2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        MediaBoxKt.MediaBox(this.modifier, this.showControls, this.muted, this.looping, this.containerColor, this.contentColor, this.onPlay, this.onPause, this.onSeek, this.onFullscreen, this.onNext, this.onPrevious, composer, n, n2, this.$default);
        return Unit.INSTANCE;
    }
}
