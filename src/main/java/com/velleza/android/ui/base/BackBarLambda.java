/*
 * Re-invokes a back-bar composable when Compose restarts a recompose scope, using the callback,
 * modifier, title and two flag masks captured at construction. screenId 0 draws BackOnlyTopBar;
 * every other value draws CardWebDialog.
 */
package com.velleza.android.ui.base;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.hajj.card.HajjCardScreenKt;
import com.velleza.android.ui.hajj.card.employeeCard.EmployeeHajCardScreenKt;

/**
 * Restart lambda for the back-only top bar and the card back web views;
 * {@code screenId} selects which composable is invoked again.
 */
public final class BackBarLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int changedFlags;
    public final int defaultFlags;
    public final int screenId;
    public final kotlin.jvm.functions.Function0 onBack;
    public final androidx.compose.ui.Modifier modifier;
    public final String title;

    /**
     * Fixes screenId to 0, so instances built here always redraw BackOnlyTopBar. avg becomes the
     * title, compose the changed mask and commonPdfChangedFlags the default mask.
     */
    public BackBarLambda(kotlin.jvm.functions.Function0 onBack, androidx.compose.ui.Modifier modifier, String avg, int compose, int commonPdfChangedFlags) {
        this.screenId = 0;
        this.onBack = onBack;
        this.modifier = modifier;
        this.title = avg;
        this.changedFlags = compose;
        this.defaultFlags = commonPdfChangedFlags;
    }

    /**
     * The caller supplies the id. 0 selects the top bar and any other value selects the card web
     * dialog.
     */
    public BackBarLambda(String avg, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onBack, int compose, int commonPdfChangedFlags, int screenId) {
        this.screenId = screenId;
        this.title = avg;
        this.modifier = modifier;
        this.onBack = onBack;
        this.changedFlags = compose;
        this.defaultFlags = commonPdfChangedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (screenId) {
            case 0: {
                // ORing in bit 0 before updateChangedFlags marks the restarted call as forced, so
                // it does not skip on unchanged arguments.
                AwqafTopBarKt.BackOnlyTopBar(onBack, modifier, title, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
            }
            case 1: {
                // The dialog receives only the title, the callback and the changed mask.
                HajjCardScreenKt.CardWebDialog(title, onBack, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            }
            // Ids other than 0 and 1, such as 2 or -1, land here and draw the same dialog as case
            // 1.
            default: {
                HajjCardScreenKt.CardWebDialog(title, onBack, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
