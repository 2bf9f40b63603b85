/*
 * When invoked, reads the id from the captured masjid details and hands it to the callback as an
 * Integer, then returns Unit; the callback's result is dropped.
 */
package com.velleza.android.ui.nearestmasjid;

import kotlin.Unit;

import com.velleza.android.data.entities.Masjid;

public final class MasjidSelectAction implements kotlin.jvm.functions.Function0 {

    public MasjidSelectAction(kotlin.jvm.functions.Function1 callback, Masjid.MasjidDetails details) {
        this.callback = callback;
        this.details = details;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function1 function1 = this.callback;
        Long msjId = this.details.getMsjID();
        // Null maps to 0; other ids are cast from long to int, keeping only the low 32 bits.
        Integer mId = msjId != null ? (int) msjId.longValue() : 0;
        function1.invoke(mId);

        return Unit.INSTANCE;
    }

    public final kotlin.jvm.functions.Function1 callback;
    public final Masjid.MasjidDetails details;
}
