/*
 * Records one call to either SetCountDialogView or ExpandIcon and replays it on invoke. The
 * constructor chosen sets kind, and the two calls share fields, so content holds a Function1 for
 * kind 0 and a Modifier for kind 1.
 */
package com.velleza.android.ui.adhkar.counter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.velleza.android.ui.buildingmasjid.FieldsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Recomposition entry; kind 0 restarts the set-count dialog, kind 1 the expand icon.
public final class CounterDialogContent implements Function2 {
    public final int kind;
    public final long value;
    public final boolean visible;
    /**
     * Typed Object because it carries the kind 0 value-change callback or the kind 1 modifier;
     * invoke casts it according to kind.
     */
    public final Object content;
    /**
     * For kind 1 this holds the icon's click callback rather than a confirm action.
     */
    public final Function0 onConfirm;
    public final int changedFlags;
    public final int defaultFlags;

    public CounterDialogContent(long value, boolean visible, Function1 onValueChange, Function0 onConfirm, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.value = value;
        this.visible = visible;
        this.content = onValueChange;
        this.onConfirm = onConfirm;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The two constructors differ in the order of value and visible, which is how Java picks
     * between them; swapping those two arguments selects the other kind.
     */
    public CounterDialogContent(boolean visible, long value, androidx.compose.ui.Modifier modifier, Function0 onClick, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.visible = visible;
        this.value = value;
        this.content = modifier;
        this.onConfirm = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // kind is final and set only to 0 or 1, so each case's cast of content matches what its
        // own constructor stored; the default branch serves kind 1.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changed).intValue();
                SetCountDialogViewKt.SetCountDialogView(
                        this.value,
                        this.visible,
                        (Function1) this.content,
                        this.onConfirm,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.defaultFlags
                );
                break;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changed).intValue();
                FieldsKt.ExpandIcon_sW7UJKQ(
                        this.visible,
                        this.value,
                        (androidx.compose.ui.Modifier) this.content,
                        this.onConfirm,
                        composer2,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.defaultFlags
                );
                break;
        }
        return Unit.INSTANCE;
    }
}
