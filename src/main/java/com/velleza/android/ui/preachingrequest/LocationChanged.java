/*
 * Event variant holding the location text as one immutable string.
 */
package com.velleza.android.ui.preachingrequest;

public final class LocationChanged extends PreachingRequestEvent {
    public final String location;

    public LocationChanged(String location) {
        this.location = location;
    }
}
