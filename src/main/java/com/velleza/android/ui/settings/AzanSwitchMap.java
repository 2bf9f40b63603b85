package com.velleza.android.ui.settings;

import com.velleza.android.util.AthanSound;

// Maps lifecycle event and azan sound ordinals to switch case numbers.
public abstract class AzanSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] eventCases = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        try {
            eventCases[androidx.lifecycle.Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = eventCases;
        // Case number is index + 1 for indices 0 to 4, for example index 2 gives case 3.
        int[] azanCases = new int[AthanSound.values().length];
        // AthanSound needs at least 5 constants. An out-of-range index is not caught and fails
        // class init.
        try {
            azanCases[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AthanSound azanSound = AthanSound.AzanOne;
            azanCases[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AthanSound azanSound = AthanSound.AzanOne;
            azanCases[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AthanSound azanSound = AthanSound.AzanOne;
            azanCases[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            AthanSound azanSound = AthanSound.AzanOne;
            azanCases[4] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
