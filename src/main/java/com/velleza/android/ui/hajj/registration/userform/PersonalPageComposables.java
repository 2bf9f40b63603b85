/*
 * Holds one shared composable lambda for the personal card header, created once at class load with
 * tracking turned off.
 */
package com.velleza.android.ui.hajj.registration.userform;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PersonalPageComposables {

    public static final ComposableLambda cardHeader = ComposableLambdaKt.composableLambdaInstance(
            1657570088,
            false,
            PersonalCardHeaderKt.getPersonalCardHeader()
    );
}
