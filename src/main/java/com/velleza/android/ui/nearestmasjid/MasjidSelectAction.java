package com.velleza.android.ui.nearestmasjid;

import Q7.E_2;

import com.velleza.android.data.entities.Masjid;

public final class MasjidSelectAction implements f8.a_2 {

    public MasjidSelectAction(f8.l_2 callback, Masjid.MasjidDetails details) {
        this.callback = callback;
        this.details = details;
    }

    @Override
    public final Object invoke() {
        f8.l_2 function1 = this.callback;
        Long msjId = this.details.getMsjID();
        // A null id becomes 0. A long id is narrowed to int, keeping only its low 32 bits, so
        // 4294967297 becomes 1.
        Integer mId = msjId != null ? (int) msjId.longValue() : 0;
        function1.invoke(mId);

        return E_2.a;
    }

    public final f8.l_2 callback;
    public final Masjid.MasjidDetails details;
}
