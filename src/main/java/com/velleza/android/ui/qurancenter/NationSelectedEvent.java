/*
 * Registration event carrying the selected nation in a single final field fixed at construction.
 */
package com.velleza.android.ui.qurancenter;

import com.velleza.android.data.entities.Master;

public final class NationSelectedEvent extends QuranRegistrationEvent {
    public final Master.Nation nation;

    public NationSelectedEvent(Master.Nation nation) {
        this.nation = nation;
    }
}
