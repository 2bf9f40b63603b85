/*
 * Captures the arguments of one of three composables plus two flag words and, when invoked with a
 * Composer, calls the composable picked by kind again with those arguments. payload and content
 * are stored as Object and cast back in invoke, so the types a constructor stored must match what
 * that kind's branch casts them to. Every branch sets bit 0 of the changed flags before
 * updateChangedFlags and passes the default flags as stored.
 */
package com.velleza.android.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.velleza.android.ui.base.CommonViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda shared by DashTextDivider (kind 0), OnlineComponent (kind 1) and ShapeBackground (kind 2).
 */
public final class ComponentLambda implements Function2 {
    public final int kind;
    public final Object payload;
    public final Object content;
    public final int changedFlags;
    public final int defaultFlags;

    public ComponentLambda(Modifier modifier, CommonViewModel commonViewModel, int i, int i2) {
        this.kind = 2;
        this.content = modifier;
        this.payload = commonViewModel;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    private Object invokeDashTextDivider(Composer composer, int i) {
        DashTextDividerKt.DashTextDivider((String) this.payload, (Modifier) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags), this.defaultFlags);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Kinds 0 and 1 cast payload to String, while the default branch takes every other kind
        // and casts payload to CommonViewModel, so the five-argument constructor, which stores a
        // String, fits only kinds 0 and 1.
        switch (i) {
            case 0:
                return invokeDashTextDivider(composer, 1);
            case 1:
                OnlineComponentKt.OnlineComponent((String) this.payload, (Function2) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                ScreenBackgroundKt.ShapeBackground((Modifier) this.content, (CommonViewModel) this.payload, composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

    public ComponentLambda(int i, int i2, int i3, Object obj, String str) {
        this.kind = i3;
        this.payload = str;
        this.content = obj;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
