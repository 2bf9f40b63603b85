/*
 * Creates two composable lambda singletons once, at class load, for the announcement permit
 * screen, each wrapping a block from a getter and keyed by its own int with the tracked flag
 * false.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AnnouncementPermitComposables {

    public static final ComposableLambda listTopSpacer;

    public static final ComposableLambda tagIcon;

    static {
        listTopSpacer = ComposableLambdaKt.composableLambdaInstance(
                753169064,
                false,
                AnnouncementListTopSpacerKt.getAnnouncementListTopSpacer());

        // Its key differs from the one used for listTopSpacer, keeping the two wrappers distinct.
        tagIcon = ComposableLambdaKt.composableLambdaInstance(
                1616595683,
                false,
                AnnouncementTagIconKt.getAnnouncementTagIcon());
    }
}
