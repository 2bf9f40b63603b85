/*
 * Two untracked ComposableLambda singletons for the corporate form's password and repeat-password
 * visibility icons. Each takes a Boolean, a Composer and a change mask.
 */
package com.velleza.android.ui.registration;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CorporateContentLambdas {
    public static final ComposableLambda passwordVisibilityIcon;
    public static final ComposableLambda repeatPasswordVisibilityIcon;

    static {
        // The lambda passes all three arguments unchanged to its icon object's invoke and returns
        // Unit; a null Boolean or mask is unboxed there, not here.
        passwordVisibilityIcon = ComposableLambdaKt.composableLambdaInstance(1981921812, false, (kotlin.jvm.functions.Function3<Boolean, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (visible, composer, changed) -> { CorporatePasswordVisibilityIcon.INSTANCE.invoke(visible, composer, changed); return kotlin.Unit.INSTANCE; });
        repeatPasswordVisibilityIcon = ComposableLambdaKt.composableLambdaInstance(-964437280, false, (kotlin.jvm.functions.Function3<Boolean, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (visible, composer, changed) -> { CorporateRepeatPasswordVisibilityIcon.INSTANCE.invoke(visible, composer, changed); return kotlin.Unit.INSTANCE; });
    }
}
