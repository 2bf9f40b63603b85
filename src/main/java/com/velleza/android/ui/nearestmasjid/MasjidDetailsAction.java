package com.velleza.android.ui.nearestmasjid;

import Q7.E_2;

import com.velleza.android.data.entities.Masjid;

public final class MasjidDetailsAction implements f8.a_2 {

    public MasjidDetailsAction(f8.l_2 callback, Masjid.MasjidDetails details) {
        this.callback = callback;
        this.details = details;
    }

    @Override
    public final Object invoke() {
        f8.l_2 function1 = this.callback;
        Long msjId = this.details.getMsjID();
        // A null id becomes 0. The narrowing cast keeps the low 32 bits, so an id above
        // Integer.MAX_VALUE arrives changed.
        Integer mId = msjId != null ? (int) msjId.longValue() : 0;
        function1.invoke(mId);
        return E_2.a;
    }

    public final f8.l_2 callback;
    public final Masjid.MasjidDetails details;
}
