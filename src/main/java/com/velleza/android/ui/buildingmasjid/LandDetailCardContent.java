/*
 * Replays one LandDetailCard call with every argument it captured, so Compose can run it again
 * with a new Composer. The header and content composables, the modifier, five visibility flags,
 * the shape held in colors, the edit callback and the two masks pass through in constructor order.
 */
package com.velleza.android.ui.buildingmasjid;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LandDetailCardContent implements Function2 {
    public final Function2 $header;
    public final Modifier $modifier;
    public final Function1 $onEdit;
    /**
     * Holds a Shape and is forwarded in the slot right after showEdit.
     */
    public final androidx.compose.ui.graphics.Shape $colors;
    public final boolean $showDetails;
    public final boolean $showMap;
    public final boolean $showPhotos;
    public final boolean $showDocuments;
    public final boolean $showEdit;
    public final Function2 $content;
    public final int $$changed;
    public final int $$default;

    /**
     * Stores each argument as given; changedFlags and defaultFlags become the two masks that
     * invoke later adjusts and forwards.
     */
    public LandDetailCardContent(
            Function2 header,
            Modifier modifier,
            boolean showDetails,
            boolean showMap,
            boolean showPhotos,
            boolean showDocuments,
            boolean showEdit,
            androidx.compose.ui.graphics.Shape colors,
            Function1 onEdit,
            Function2 content,
            int changedFlags,
            int defaultFlags
    ) {
        this.$header = header;
        this.$modifier = modifier;
        this.$showDetails = showDetails;
        this.$showMap = showMap;
        this.$showPhotos = showPhotos;
        this.$showDocuments = showDocuments;
        this.$showEdit = showEdit;
        this.$colors = colors;
        this.$onEdit = onEdit;
        this.$content = content;
        this.$$changed = changedFlags;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // ORing 1 into the changed mask and adjusting it with updateChangedFlags comes before the
        // call, so a captured 8 becomes 9; the second invoke argument is not read.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        BuildingMasjidScreenKt.LandDetailCard(
                $header,
                $modifier,
                $showDetails,
                $showMap,
                $showPhotos,
                $showDocuments,
                $showEdit,
                $colors,
                $onEdit,
                $content,
                (Composer) composer,
                $changed,
                $$default
        );
        return Unit.INSTANCE;
    }
}
