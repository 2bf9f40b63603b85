package com.velleza.android.ui.hajjoperator.announcementpermit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Both lambdas are built once at class load and reused across recompositions.
 */
public abstract class AnnouncementPermitComposables {

    public static final ComposableLambda firstComposable;

    public static final ComposableLambda secondComposable;

    static {
        // The first argument is the group key Compose tracks this lambda by. Keep each key
        // unchanged and distinct.
        firstComposable = ComposableLambdaKt.composableLambdaInstance(
                753169064,
                false,
                AnnouncementPermitLambda1Kt.getAnnouncementPermitLambda1());

        secondComposable = ComposableLambdaKt.composableLambdaInstance(
                1616595683,
                false,
                AnnouncementPermitLambda2Kt.getAnnouncementPermitLambda2());
    }
}
