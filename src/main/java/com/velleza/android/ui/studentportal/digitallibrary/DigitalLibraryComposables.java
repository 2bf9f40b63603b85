package com.velleza.android.ui.studentportal.digitallibrary;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Singleton composable lambdas for the digital library screen, created once and shared. The keys
 * are fixed, and changing one makes Compose treat that lambda as a new group.
 */
public abstract class DigitalLibraryComposables {
    public static final S.ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1732373867, false, ComposableSingletons$DigitalLibraryScreenKt$lambda_1$1.INSTANCE);
    public static final S.ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1290262292, false, ComposableSingletons$DigitalLibraryScreenKt$lambda_2$1.INSTANCE);
    public static final S.ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(117940651, false, ComposableSingletons$DigitalLibraryScreenKt$lambda_3$1.INSTANCE);
    public static final S.ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(277457994, false, ComposableSingletons$DigitalLibraryScreenKt$lambda_4$1.INSTANCE);
}
