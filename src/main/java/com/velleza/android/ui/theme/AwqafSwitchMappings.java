/*
 * Builds ordinal lookup tables for switching on Language, AppColor and FontSize, all during class
 * initialization. Each table is sized to its enum's constant count and maps a constant's ordinal
 * to a case number, with 0 meaning no case. Only the Language table is kept in a public field.
 */
package com.velleza.android.ui.theme;

import com.velleza.android.util.FontSize;
import com.velleza.android.util.Language;
import com.velleza.android.util.AppColor;

// Ordinal lookup tables for switch statements over enums.
public abstract class AwqafSwitchMappings {
    /**
     * Switches on Language read this table, and an entry of 0 sends them to their default branch.
     */
    public static final int[] $SwitchMap$com$velleza$android$util$Language;

    static {
        int[] languageMap = new int[Language.values().length];
        try {
            // Ordinal 1 maps to case 1, so a Language at ordinal 1 takes case 1 and every other
            // ordinal reads 0. Language needs at least two constants, or this store throws an
            // uncaught ArrayIndexOutOfBoundsException.
            languageMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velleza$android$util$Language = languageMap;
        // AppColor must have at least 12 constants, or these stores throw
        // ArrayIndexOutOfBoundsException, which is not caught. A missing Gold constant throws
        // NoSuchFieldError, which skips only that one entry.
        int[] themeColorMap = new int[AppColor.values().length];
        try {
            themeColorMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AppColor gold = AppColor.Gold;
            themeColorMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AppColor gold = AppColor.Gold;
            themeColorMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AppColor gold = AppColor.Gold;
            themeColorMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            AppColor gold = AppColor.Gold;
            themeColorMap[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            AppColor gold = AppColor.Gold;
            themeColorMap[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            AppColor gold = AppColor.Gold;
            themeColorMap[7] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            AppColor gold = AppColor.Gold;
            themeColorMap[8] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            AppColor gold = AppColor.Gold;
            themeColorMap[9] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            AppColor gold = AppColor.Gold;
            themeColorMap[10] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            AppColor gold = AppColor.Gold;
            themeColorMap[11] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            AppColor gold = AppColor.Gold;
            // Ordinal 1 gets the last case number, 12. So ordinal 0 is case 1, ordinals 2 through
            // 11 are cases 2 through 11, and ordinal 1 is case 12.
            themeColorMap[1] = 12;
        } catch (NoSuchFieldError e) {}
        // Ordinals 0, 1, 3 and 4 are written, so FontSize needs at least five constants. Ordinal 2
        // is never set and stays 0.
        int[] fontSizeMap = new int[FontSize.values().length];
        try {
            fontSizeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FontSize normal = FontSize.Normal;
            fontSizeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FontSize normal = FontSize.Normal;
            fontSizeMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            FontSize normal = FontSize.Normal;
            fontSizeMap[4] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
