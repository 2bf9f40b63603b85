/*
 * Replays one of two SlideShowKt composables with the same captured arguments, as a Function2
 * taking a Composer: kind 0 draws Slides, and any other kind draws AlbumDetailView. The composer
 * comes from the first invoke argument; the second is ignored.
 */
package com.velleza.android.ui.hajj.campaign.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class SlidesContent implements Function2 {
    public final int kind;
    public final List slides;
    public final Modifier modifier;
    public final int index;
    public final List albums;
    /**
     * Handed on to the composable without being called here.
     */
    public final Function0 onClick;
    public final int changedFlags;
    public final int changedFlags1;

    public SlidesContent(List slides, Modifier modifier, int index, List albums, Function0 onClick, int changedFlags,
            int changedFlags1, int kind) {
        // kind is the last constructor parameter but decides the target, so callers must pass 0
        // explicitly to get Slides.
        this.kind = kind;
        this.slides = slides;
        this.modifier = modifier;
        this.index = index;
        this.albums = albums;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Sets the lowest force bit on the first flag word before updateChangedFlags. The
                // second word is forwarded unchanged in both branches.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SlideShowKt.Slides(this.slides, this.modifier, this.index, this.albums, this.onClick, composer,
                        flags, this.changedFlags1);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SlideShowKt.AlbumDetailView(this.slides, this.modifier, this.index, this.albums, this.onClick,
                        composer, flags, this.changedFlags1);
                return Unit.INSTANCE;
            }
        }
    }
}
