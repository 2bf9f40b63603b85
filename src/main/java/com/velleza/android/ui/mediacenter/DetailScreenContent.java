/*
 * A restart lambda that Compose stores for a detail screen and calls with a Composer when that
 * screen must recompose. Kind 0 re-enters AlbumDetailScreen and any other kind re-enters
 * NewsDetailScreen. Each gets the same item id, callbacks, view model and default mask that were
 * captured when the lambda was built.
 */
package com.velleza.android.ui.mediacenter;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda for the album and news detail screens.
public final class DetailScreenContent implements Function2 {
    public final int kind;
    public final String $itemId;
    public final Function1 $onSelect;
    public final Function0 $onBack;
    public final MediaCenterViewModel $viewModel;
    /**
     * Holds the changed-flag bits the screen received. invoke sets the low bit and converts the
     * flags with updateChangedFlags before passing them on, so the re-run executes its body
     * instead of skipping it.
     */
    public final int $$changed;
    /**
     * A bitmask of the parameters that used their defaults, passed back unchanged.
     */
    public final int $$default;

    public DetailScreenContent(String str, Function1 function1, Function0 function0, MediaCenterViewModel mediaCenterViewModel, int i, int i2, int i3) {
        this.kind = i3;
        this.$itemId = str;
        this.$onSelect = function1;
        this.$onBack = function0;
        this.$viewModel = mediaCenterViewModel;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer p0 = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                AlbumDetailScreenKt.AlbumDetailScreen(
                    this.$itemId,
                    this.$onSelect,
                    this.$onBack,
                    this.$viewModel,
                    p0,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1),
                    this.$$default);
                return Unit.INSTANCE;
            default:
                NewsDetailScreenKt.NewsDetailScreen(
                    this.$itemId,
                    this.$onSelect,
                    this.$onBack,
                    this.$viewModel,
                    p0,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1),
                    this.$$default);
                return Unit.INSTANCE;
        }
    }
}
