package com.velleza.android.ui.studentportal;

import Q7.Unit;

import androidx.compose.runtime.Composer;

import java.util.List;

/**
 * Restart lambda that calls MinimalExpandList again with the arguments captured from its first
 * call when Compose recomposes that scope.
 */
public final class MinimalExpandListContent implements f8.Function2 {
    public final int changedBits;
    public final int defaults;
    public final f8.Function2 expandedContent;
    public final int flags;
    public final f8.Function3 itemContent;
    public final List items;
    public final String title;
    public final f8.Function3 titleContent;

    public MinimalExpandListContent(String str, List list, f8.Function3 function3, f8.Function2 function2, f8.Function3 function32, int i, int i10, int i11) {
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
        // OR-ing 1 into the stored changed flags forces the restarted call to run rather than
        // skip.
        StudentDashboardScreenKt.MinimalExpandList(this.title, this.items, this.titleContent, this.expandedContent, this.itemContent, this.flags, composer, androidx.compose.runtime.e_2.z(this.changedBits | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
