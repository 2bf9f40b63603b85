/*
 * Passes the masjid id of the captured details to a one-argument callback when invoked, returning
 * Unit.
 */
package com.velleza.android.ui.nearestmasjid;

import kotlin.Unit;

import com.velleza.android.data.entities.Masjid;

public final class MasjidDetailsAction implements kotlin.jvm.functions.Function0 {

    public MasjidDetailsAction(kotlin.jvm.functions.Function1 callback, Masjid.MasjidDetails details) {
        this.callback = callback;
        this.details = details;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function1 function1 = this.callback;
        Long msjId = this.details.getMsjID();
        // A null id becomes 0, and a long id is narrowed to its low 32 bits, so 4294967297 arrives
        // as 1.
        Integer mId = msjId != null ? (int) msjId.longValue() : 0;
        function1.invoke(mId);
        return Unit.INSTANCE;
    }

    public final kotlin.jvm.functions.Function1 callback;
    public final Masjid.MasjidDetails details;
}
