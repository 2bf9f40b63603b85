/*
 * Restart block that Compose calls to recompose the archive page: it stores the arguments of one
 * KhutbaArchivePage call and, when invoked with a Composer, calls KhutbaArchivePage again with the
 * same page, page size, items, content and click callback.
 */
package com.velleza.android.ui.khutba;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class KhutbaArchivePageContent implements Function2 {
    public final Function2 content;
    public final int page;
    public final int pageSize;
    public final Function1 onClick;
    public final List items;
    public final int $changed;
    public final int $default;

    public KhutbaArchivePageContent(int n, int n2, List list, Function2 function2, Function1 function1, int n3, int n4) {
        this.page = n;
        this.pageSize = n2;
        this.items = list;
        this.content = function2;
        this.onClick = function1;
        this.$changed = n3;
        this.$default = n4;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // Setting the lowest bit marks the restarted call as forced, and updateChangedFlags
        // adjusts the other flags before they go on with the unchanged $default mask.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        KhutbaArchivePageKt.KhutbaArchivePage(this.page, this.pageSize, this.items, this.content, this.onClick, composer, n, this.$default);
        return Unit.INSTANCE;
    }
}
