/*
 * Builds lookup tables that map enum ordinals to switch case numbers, so a switch on
 * Lifecycle.Event can branch on a small int. Only the Lifecycle.Event table is kept in a field.
 */
package com.velleza.android.ui.khutba;

import androidx.lifecycle.Lifecycle;

public abstract class KhutbaEnumSwitchMaps {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Sized by the enum's values so every ordinal has a slot; events other than ON_START and
        // ON_STOP stay 0, which matches no case.
        int[] eventMap = new int[Lifecycle.Event.values().length];
        try {
            // Each entry has its own try, so a constant absent at run time raises
            // NoSuchFieldError, is skipped and leaves the other entries in place.
            eventMap[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = eventMap;
        // Tables for the khutba enums are built but not kept
        int[] languageMap = new int[Language.values().length];
        try {
            languageMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Language language = Language.Arabic;
            languageMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Language language = Language.Arabic;
            languageMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] partMap = new int[KhutbaDetailData.values().length];
        try {
            partMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            KhutbaDetailData part = KhutbaDetailData.First;
            partMap[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
