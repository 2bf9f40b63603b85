package com.velleza.android.ui.khutba;

import Q7.E_2;

import V.q_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e_2;

import f8.a_2;
import f8.l_2;
import f8.p_2;

/**
 * Stores every MediaBox argument so the call can be repeated later with the same values and the
 * Composer it is invoked with.
 */
public final class MediaBoxBlock implements p_2 {
    public final a_2 onFullscreen;
    public final a_2 onPause;
    public final a_2 onPlay;
    public final a_2 onPrevious;
    public final l_2 onSeek;
    public final boolean looping;
    public final boolean muted;
    public final q_2 modifier;
    public final boolean showControls;
    public final long containerColor;
    public final long contentColor;
    public final a_2 onNext;
    public final int $changed;
    public final int $changed1;
    public final int $default;

    /**
     * bl, bl2 and bl3 become showControls, muted and looping; l and l2 become containerColor and
     * contentColor.
     */
    public MediaBoxBlock(q_2 modifier, boolean bl, boolean bl2, boolean bl3, long l, long l2, a_2 function0, a_2 function02, l_2 function1, a_2 function03, a_2 function04, a_2 function05, int n, int n2, int n3) {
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
        // Only the first flag word gets its lowest bit set; $changed1 is converted without it, and
        // $default passes through unchanged.
        int n = e_2.z(this.$changed | 1);
        int n2 = e_2.z(this.$changed1);
        MediaBoxKt.MediaBox(this.modifier, this.showControls, this.muted, this.looping, this.containerColor, this.contentColor, this.onPlay, this.onPause, this.onSeek, this.onFullscreen, this.onNext, this.onPrevious, composer, n, n2, this.$default);
        return E_2.a;
    }
}
