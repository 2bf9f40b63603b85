/*
 * Captures the arguments of one AdhkarItem call so the composer can replay it. The constructor
 * stores three strings, a Function0 and the caller's changed flags, and invoke issues the call
 * again with the composer it is given.
 */
package com.velleza.android.ui.adhkar;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdhkarScreenContentLambda implements Function2 {
    public final Function0 callback;
    /**
     * Holds the changed flags as the original call received them; invoke sets bit 0 before
     * replaying, so a stored 4 becomes 5 before it goes through updateChangedFlags.
     */
    public final int changedFlags;
    public final String stringArg1;
    public final String stringArg2;
    public final String stringArg3;

    /**
     * Keeps the values in the order AdhkarItem takes them, so invoke can forward them by position
     * without any reordering.
     */
    public AdhkarScreenContentLambda(String stringArg1, String stringArg2, String stringArg3, Function0 callback, int changedFlags) {
        this.stringArg1 = stringArg1;
        this.stringArg2 = stringArg2;
        this.stringArg3 = stringArg3;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        // changedFlags goes through updateChangedFlags with the forced bit set, and
        // no defaults mask is passed. The Int argument is only unboxed.
        AdhkarScreenKt.AdhkarItem(
                this.stringArg1,
                this.stringArg2,
                this.stringArg3,
                this.callback,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
        );
        return Unit.INSTANCE;
    }
}
