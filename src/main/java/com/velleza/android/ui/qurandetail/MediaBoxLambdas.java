package com.velleza.android.ui.qurandetail;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each ComposableLambda is created once when the class loads, so every composition reuses the same
 * instance.
 */
public abstract class MediaBoxLambdas {

    /**
     * false marks the lambda as untracked.
     */
    public static final ComposableLambda mediaBoxLambda1 = ComposableLambdaKt.composableLambdaInstance(150260620, false, MediaBoxLambda1.INSTANCE.getContent());
    public static final ComposableLambda mediaBoxLambda2 = ComposableLambdaKt.composableLambdaInstance(-1545762739, false, MediaBoxLambda2.INSTANCE.getContent());
    public static final ComposableLambda mediaBoxLambda3 = ComposableLambdaKt.composableLambdaInstance(1053181198, false, MediaBoxLambda3.INSTANCE.getContent());
}
