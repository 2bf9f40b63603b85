/*
 * Carries the user details for this state; the constructor stores whatever it gets, null included.
 */
package com.velleza.android.ui.dashboard;

import com.velleza.android.data.entities.Sso;

public final class UserDetailsState extends DashboardState {
    public final Sso.UserDetails details;

    public UserDetailsState(Sso.UserDetails details) {
        this.details = details;
    }
}
