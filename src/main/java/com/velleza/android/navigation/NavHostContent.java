/*
 * Stores the arguments of one of two composable calls so that the call can be repeated later with
 * a Composer and an int. Kind 0 replays AwqafNavHost with a controller, a Modifier, eight
 * callbacks and a flag. Kind 1 replays StatusContent_v_yJ_3Y with four strings, an Integer, a
 * long, a Modifier, a flag and three callbacks. Each constructor fixes kind and spreads its
 * arguments over shared Object and Function fields, and invoke casts them back according to kind,
 * together with the saved change masks.
 */
package com.velleza.android.navigation;

import androidx.navigation.NavHostController;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;

import com.velleza.android.ui.components.StatusAlertKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda: kind 0 recomposes AwqafNavHost, kind 1 recomposes StatusContent.
 */
public final class NavHostContent implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1; it picks which call invoke rebuilds and how each
     * shared field is cast.
     */
    public final int kind;
    /**
     * Fields first to eighth hold different types per kind: for kind 0, first is the
     * NavHostController, and for kind 1 it is a String, so read them only through the cast that
     * matches kind.
     */
    public final Object first;
    public final Modifier modifier;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Function fifth;
    public final Function2 content;
    public final Object sixth;
    public final Object seventh;
    public final Function eighth;
    public final boolean flag;
    /**
     * changed and changed1 are the caller's masks and are normalized in invoke; defaultBits is
     * forwarded as is in both branches.
     */
    public final int changed;
    public final int changed1;
    public final int defaultBits;

    public NavHostContent(
            NavHostController navController,
            Modifier modifier,
            Function1 second,
            Function1 third,
            Function1 fourth,
            Function1 fifth,
            Function2 content,
            Function1 sixth,
            Function1 seventh,
            Function1 eighth,
            boolean flag,
            int changed,
            int changed1,
            int defaultBits
    ) {
        // Kind 0 constructor; its parameter order matches AwqafNavHost's argument order, minus the
        // Composer and masks.
        this.kind = 0;
        this.first = navController;
        this.modifier = modifier;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.content = content;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.flag = flag;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultBits = defaultBits;
    }

    public NavHostContent(
            String first,
            String second,
            Integer third,
            long fourth,
            Function0 fifth,
            Modifier modifier,
            boolean flag,
            String sixth,
            String seventh,
            Function0 eighth,
            Function2 content,
            int changed,
            int changed1,
            int defaultBits
    ) {
        // Kind 1 constructor; modifier comes sixth and content near the end, mirroring the
        // StatusContent_v_yJ_3Y argument order rather than kind 0's.
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        // The primitive long is boxed to Long when it is stored into the Object field.
        this.fourth = fourth;
        this.fifth = fifth;
        this.modifier = modifier;
        this.flag = flag;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        // Only 0 and 1 can occur, so the default branch is exactly the kind 1 path.
        switch (kind) {
            case 0:
                {
                    ((Integer) obj2).intValue();
                    // Bit 0 is forced on in the first mask before it is normalized, so changed 6
                    // becomes 7; changed1 goes through updateChangedFlags without that bit.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                    // These casts must mirror the kind 0 constructor's types; changing a parameter
                    // type or order there without changing them here throws ClassCastException on
                    // replay.
                    AwqafNavHostKt.AwqafNavHost((NavHostController) first, modifier, (Function1) second, (Function1) third,
                            (Function1) fourth, (Function1) fifth, content, (Function1) sixth, (Function1) seventh,
                            (Function1) eighth, flag, composer, updateChangedFlags, updateChangedFlags2, defaultBits);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Integer) obj2).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                    // Same mask handling as kind 0; here fourth is cast back to Long and fifth and
                    // eighth to Function0 rather than Function1.
                    StatusAlertKt.StatusContent_v_yJ_3Y((String) first, (String) second, (Integer) third,
                            (Long) fourth, (Function0) fifth, modifier, flag, (String) sixth, (String) seventh,
                            (Function0) eighth, content, composer, updateChangedFlags, updateChangedFlags2,
                            defaultBits);
                    return Unit.INSTANCE;
                }
        }
    }
}
