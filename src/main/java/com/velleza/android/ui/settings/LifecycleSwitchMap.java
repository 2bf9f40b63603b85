/*
 * Fills a table indexed by Lifecycle.Event ordinal once at class load. Only ON_RESUME is set to 1
 * and every other event stays 0, so a switch over the table can single out the resume case.
 */
package com.velleza.android.ui.settings;

// Maps lifecycle event ordinals to switch case numbers.
public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] eventCases = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        try {
            eventCases[androidx.lifecycle.Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = eventCases;
    }
}
