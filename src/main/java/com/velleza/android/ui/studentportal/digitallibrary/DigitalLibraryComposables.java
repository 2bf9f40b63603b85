package com.velleza.android.ui.studentportal.digitallibrary;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Singleton composable lambdas for the digital library screen, created once and shared. The keys
 * are fixed, and changing one makes Compose treat that lambda as a new group.
 */
public abstract class DigitalLibraryComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1732373867, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { DigitalLibraryScreenLambda1Kt.DigitalLibraryScreenLambda1(composer, changed); return kotlin.Unit.INSTANCE; });
    public static final androidx.compose.runtime.internal.ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1290262292, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { DigitalLibraryScreenLambda2Kt.LibraryFoldersAnonymousClass2(scope, composer, changed); return kotlin.Unit.INSTANCE; });
    public static final androidx.compose.runtime.internal.ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(117940651, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { DigitalLibraryScreenLambda3Kt.LibraryFoldersAnonymousClass3(scope, composer, changed); return kotlin.Unit.INSTANCE; });
    public static final androidx.compose.runtime.internal.ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(277457994, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { DigitalLibraryScreenLambda4Kt.LibraryFoldersAnonymousClass4(scope, composer, changed); return kotlin.Unit.INSTANCE; });
}
