/*
 * Registration event carrying whether the special-case option was switched on or off.
 */
package com.velleza.android.ui.qurancenter;

public final class HasSpecialCaseChangedEvent extends QuranRegistrationEvent {
    public final boolean enabled;

    public HasSpecialCaseChangedEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
