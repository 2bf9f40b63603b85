/*
 * Re-runs the MinimalExpandList composable from StudentDashboardScreenKt with the arguments
 * captured at construction, so the runtime can restart that call by invoking this object with a
 * Composer and an Integer. The Integer is unboxed and ignored. changedBits is forwarded with bit 0
 * set and passed through updateChangedFlags, while flags and defaults go through unchanged.
 */
package com.velleza.android.ui.studentportal;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import java.util.List;

public final class MinimalExpandListContent implements kotlin.jvm.functions.Function2 {
    public final int changedBits;
    public final int defaults;
    public final kotlin.jvm.functions.Function2 expandedContent;
    public final int flags;
    public final kotlin.jvm.functions.Function3 itemContent;
    public final List items;
    public final String title;
    public final kotlin.jvm.functions.Function3 titleContent;

    public MinimalExpandListContent(String str, List list, kotlin.jvm.functions.Function3 function3, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function3 function32, int i, int i10, int i11) {
        this.title = str;
        this.items = list;
        this.titleContent = function3;
        this.expandedContent = function2;
        this.itemContent = function32;
        this.flags = i;
        this.changedBits = i10;
        this.defaults = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Composer passed to invoke is used, not one stored on this object, so each restart
        // draws into the composition that invoked it.
        StudentDashboardScreenKt.MinimalExpandList(this.title, this.items, this.titleContent, this.expandedContent, this.itemContent, this.flags, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
