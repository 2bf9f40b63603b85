/*
 * Holds four shared ComposableLambda instances, each built once at class load from an icon getter,
 * with its own fixed key and the tracked flag false.
 */
package com.velleza.android.ui.components.form;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FieldsLambdas {
    /**
     * Static fields initialise in declaration order, so each getter runs once, when this class is
     * first loaded.
     */
    public static final ComposableLambda fieldExpandIcon = ComposableLambdaKt.composableLambdaInstance(393962726, false, FieldExpandIconKt.getFieldExpandIcon());
    public static final ComposableLambda otherFieldExpandIcon = ComposableLambdaKt.composableLambdaInstance(-1825328201, false, OtherFieldExpandIconKt.getOtherFieldExpandIcon());
    public static final ComposableLambda contactPersonIcon = ComposableLambdaKt.composableLambdaInstance(2097989835, false, ContactPersonIconKt.getContactPersonIcon());
    public static final ComposableLambda openEmailIcon = ComposableLambdaKt.composableLambdaInstance(-259771198, false, OpenEmailIconKt.getOpenEmailIcon());
}
