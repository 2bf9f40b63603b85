/*
 * Captures every argument of NearestMasjidScreenKt.MasjidContent, including two change-bit ints,
 * so the call can be replayed later with only a composer. invoke casts its first argument to
 * Composer, copies the fields into locals and makes the call, returning Unit. The eight content
 * arguments pass through untouched.
 */
package com.velleza.android.ui.nearestmasjid;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import java.util.List;

public final class NearestMasjidScreenContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Stores the values only; nothing is checked or copied, so the lists are the same objects the
     * caller passed.
     */
    public NearestMasjidScreenContent(List masjids, float mapZoom, boolean isLoading, List favoriteIds, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onFavoriteToggle, kotlin.jvm.functions.Function1 onOpenMap, kotlin.jvm.functions.Function1 onRefresh, int changedBits, int changedBits2) {
        this.masjids = masjids;
        this.mapZoom = mapZoom;
        this.isLoading = isLoading;
        this.favoriteIds = favoriteIds;
        this.onItemClick = onItemClick;
        this.onFavoriteToggle = onFavoriteToggle;
        this.onOpenMap = onOpenMap;
        this.onRefresh = onRefresh;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composerObj, Object obj) {
        // The second argument is never read; only the composer matters for the replay.
        Composer composer = (Composer) composerObj;
        List masjids = this.masjids;
        float mapZoom = this.mapZoom;
        boolean isLoading = this.isLoading;
        List favoriteIds = this.favoriteIds;
        kotlin.jvm.functions.Function1 onItemClick = this.onItemClick;
        kotlin.jvm.functions.Function1 onFavoriteToggle = this.onFavoriteToggle;
        kotlin.jvm.functions.Function1 onOpenMap = this.onOpenMap;
        kotlin.jvm.functions.Function1 onRefresh = this.onRefresh;
        int changedBits = this.changedBits;
        int changedBits2 = this.changedBits2;
        // Bit 0 of changedBits is forced, the rest passes as captured: other changes alter what the
        // callee is told about which arguments changed.
        NearestMasjidScreenKt.MasjidContent(masjids, mapZoom, isLoading, favoriteIds, onItemClick, onFavoriteToggle, onOpenMap, onRefresh, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), changedBits2);

        return Unit.INSTANCE;
    }

    public final List masjids;
    public final float mapZoom;
    public final boolean isLoading;
    public final List favoriteIds;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function1 onFavoriteToggle;
    public final kotlin.jvm.functions.Function1 onOpenMap;
    public final kotlin.jvm.functions.Function1 onRefresh;
    /**
     * A captured 6 is sent to updateChangedFlags as 7; a captured 7 stays 7.
     */
    public final int changedBits;
    /**
     * Reaches MasjidContent exactly as captured, without going through updateChangedFlags.
     */
    public final int changedBits2;
}
