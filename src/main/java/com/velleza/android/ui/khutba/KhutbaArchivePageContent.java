package com.velleza.android.ui.khutba;

import Q7.E_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e_2;

import f8.l_2;
import f8.p_2;

import java.util.List;

/**
 * Repeats the KhutbaArchivePage call with the stored page, pageSize, items, content and onClick.
 */
public final class KhutbaArchivePageContent implements p_2 {
    public final p_2 content;
    public final int page;
    public final int pageSize;
    public final l_2 onClick;
    public final List items;
    public final int $changed;
    public final int $default;

    public KhutbaArchivePageContent(int n, int n2, List list, p_2 function2, l_2 function1, int n3, int n4) {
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
        // Only $changed gets its lowest bit set; $default is passed on unchanged.
        int n = e_2.z(this.$changed | 1);
        KhutbaArchivePageKt.KhutbaArchivePage(this.page, this.pageSize, this.items, this.content, this.onClick, composer, n, this.$default);
        return E_2.a;
    }
}
