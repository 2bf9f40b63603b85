package com.velleza.android.ui.nearestmasjid;

import Q7.E_2;

import androidx.compose.runtime.Composer;

import java.util.List;

/**
 * Restartable content lambda. It captures every argument so Compose can replay the exact same call
 * when it restarts this scope.
 */
public final class NearestMasjidScreenContent implements f8.p_2 {

    public NearestMasjidScreenContent(List masjids, float mapZoom, boolean isLoading, List favoriteIds, f8.l_2 onItemClick, f8.l_2 onFavoriteToggle, f8.l_2 onOpenMap, f8.l_2 onRefresh, int changedBits, int changedBits2) {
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
        Composer composer = (Composer) composerObj;
        List masjids = this.masjids;
        float mapZoom = this.mapZoom;
        boolean isLoading = this.isLoading;
        List favoriteIds = this.favoriteIds;
        f8.l_2 onItemClick = this.onItemClick;
        f8.l_2 onFavoriteToggle = this.onFavoriteToggle;
        f8.l_2 onOpenMap = this.onOpenMap;
        f8.l_2 onRefresh = this.onRefresh;
        int changedBits = this.changedBits;
        int changedBits2 = this.changedBits2;
        // Both changed-bit words are forwarded exactly as captured. Altering them changes what the
        // callee is told about which arguments changed.
        NearestMasjidScreenKt.updateMasjidContent(masjids, mapZoom, isLoading, favoriteIds, onItemClick, onFavoriteToggle, onOpenMap, onRefresh, composer, changedBits, changedBits2);

        return E_2.a;
    }

    public final List masjids;
    public final float mapZoom;
    public final boolean isLoading;
    public final List favoriteIds;
    public final f8.l_2 onItemClick;
    public final f8.l_2 onFavoriteToggle;
    public final f8.l_2 onOpenMap;
    public final f8.l_2 onRefresh;
    public final int changedBits;
    public final int changedBits2;
}
