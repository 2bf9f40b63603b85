/*
 * Restart lambda for the media box: it holds every argument of one MediaBoxKt.MediaBoxEntry call
 * and replays that call when Compose invokes it with a Composer and an int. The modifier, flag,
 * two ints and four callbacks are passed through unchanged. The incoming int is unboxed and not
 * used, while the stored flag int goes through updateChangedFlags first.
 */
package com.velleza.android.ui.qurandetail;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MediaBoxContent implements Function2 {
    public final Modifier state;
    public final boolean changed;
    public final int onTap;
    public final int ayaIndex;
    public final Function0 onSelection;
    public final Function1 pageIndex;
    public final Function0 surahIndex;
    public final Function0 enabled;
    public final int onBack;
    public final int pointInBox;

    /**
     * Parameters arrive in the order they are replayed: the modifier, the boolean, two ints, then
     * a Function0, a Function1 and two more Function0, and last the two ints kept for after the
     * composer.
     */
    public MediaBoxContent(Modifier modifier, boolean z, int i, int i2, Function0 function0, Function1 function1, Function0 function02, Function0 function03, int i3, int i4) {
        this.state = modifier;
        this.changed = z;
        this.onTap = i;
        this.ayaIndex = i2;
        this.onSelection = function0;
        this.pageIndex = function1;
        this.surahIndex = function02;
        this.enabled = function03;
        this.onBack = i3;
        this.pointInBox = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the Composer supplied on restart; any other type makes this cast throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The two stored ints come after the composer, the first with the force bit ORed in.
        MediaBoxKt.MediaBoxEntry(this.state, this.changed, this.onTap, this.ayaIndex, this.onSelection, this.pageIndex, this.surahIndex, this.enabled, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.onBack | 1), this.pointInBox);
        return Unit.INSTANCE;
    }
}
