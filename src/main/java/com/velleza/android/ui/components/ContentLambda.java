/*
 * Stores value, label, modifier and size with two flag words and, when invoked with a Composer,
 * calls ContentBoxIcon, NoData or PrimaryLinkItem according to kind. Each constructor fixes the
 * kind, and its parameter order matches the order that kind's call uses, so the overload a caller
 * picks decides both the kind and the argument mapping. Every branch sets bit 0 on the changed
 * flags before updateChangedFlags.
 */
package com.velleza.android.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.velleza.android.ui.services.ServiceDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda shared by ContentBoxIcon (kind 0), NoData (kind 1) and the service detail link item (kind 2).
 */
public final class ContentLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String label;
    public final Object value;
    public final float size;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Modifier first selects kind 1, which calls NoData(modifier, label, value, size).
     */
    public ContentLambda(Modifier modifier, String str, Object obj, float f, int i, int i2) {
        this.kind = 1;
        this.modifier = modifier;
        this.label = str;
        this.value = obj;
        this.size = f;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Object, String, float, Modifier selects kind 2, which calls PrimaryLinkItem(value, label,
     * size, modifier).
     */
    public ContentLambda(Object obj, String str, float f, Modifier modifier, int i, int i2) {
        this.kind = 2;
        this.value = obj;
        this.label = str;
        this.size = f;
        this.modifier = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Object, String, Modifier, float selects kind 0, which calls ContentBoxIcon(value, label,
     * modifier, size).
     */
    public ContentLambda(Object obj, String str, Modifier modifier, float f, int i, int i2) {
        this.kind = 0;
        this.value = obj;
        this.label = str;
        this.modifier = modifier;
        this.size = f;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * The int parameter is not read, so only the stored flags shape the call.
     */
    private Object invokeContentBoxIcon(Composer composer, int i) {
        ContentBoxIconKt.ContentBoxIcon(this.value, this.label, this.modifier, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags), this.defaultFlags);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return invokeContentBoxIcon((Composer) obj, ((Number) obj2).intValue());
            case 1:
                NoDataKt.NoData(this.modifier, this.label, this.value, this.size, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags), this.defaultFlags);
                return Unit.INSTANCE;
            // Reached by kind 2 and by any kind outside 0 and 1, though the constructors only ever
            // set 0, 1 or 2.
            default:
                ((Number) obj2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int i2 = this.defaultFlags;
                ServiceDetailScreenKt.PrimaryLinkItem(this.value, this.label, this.size, this.modifier, (Composer) obj, i, i2);
                return Unit.INSTANCE;
        }
    }
}
