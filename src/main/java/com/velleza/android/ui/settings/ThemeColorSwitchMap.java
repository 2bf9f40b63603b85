/*
 * Builds two ordinal-indexed tables once at class load. One is for Lifecycle.Event and is
 * published in a field with only ON_RESUME set to 1. The other is for AppColor and is filled with
 * case numbers 1 to 11.
 */
package com.velleza.android.ui.settings;

import com.velleza.android.util.AppColor;

// Maps lifecycle event and theme color ordinals to switch case numbers.
public abstract class ThemeColorSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] eventCases = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        try {
            eventCases[androidx.lifecycle.Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = eventCases;
        // Case numbers are assigned to ordinals 0, 4, 5, 6, 2, 3, 7, 8, 9, 10 and 11 in that
        // order. Ordinal 1 therefore keeps 0, and, for example, ordinal 2 gets case 5.
        int[] colorCases = new int[AppColor.values().length];
        try {
            colorCases[0] = 1;
        } catch (NoSuchFieldError e) {}
        // The indices reach 11, so AppColor needs at least 12 constants. An out-of-range index
        // throws ArrayIndexOutOfBoundsException, which these NoSuchFieldError handlers do not
        // catch, and class initialization then fails.
        try {
            AppColor appColor = AppColor.Gold;
            colorCases[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AppColor appColor = AppColor.Gold;
            colorCases[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AppColor appColor = AppColor.Gold;
            colorCases[6] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            AppColor appColor = AppColor.Gold;
            colorCases[2] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            AppColor appColor = AppColor.Gold;
            colorCases[3] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            AppColor appColor = AppColor.Gold;
            colorCases[7] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            AppColor appColor = AppColor.Gold;
            colorCases[8] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            AppColor appColor = AppColor.Gold;
            colorCases[9] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            AppColor appColor = AppColor.Gold;
            colorCases[10] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            AppColor appColor = AppColor.Gold;
            colorCases[11] = 11;
        } catch (NoSuchFieldError e) {}
    }
}
