/*
 * PreachingRequestEvent variant carrying one Master.NationCity selection, stored in a final field.
 */
package com.velleza.android.ui.preachingrequest;

import com.velleza.android.data.entities.Master;

public final class NationCityChanged extends PreachingRequestEvent {
    public final Master.NationCity nationCity;

    public NationCityChanged(Master.NationCity nationCity) {
        this.nationCity = nationCity;
    }
}
