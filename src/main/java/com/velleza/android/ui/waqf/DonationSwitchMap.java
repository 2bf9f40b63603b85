/*
 * Builds two ordinal tables during class initialization. The first is sized by MobileOperator and
 * stored in the public DonationMode field. The second is sized by DonationAmount. In both, an
 * entry maps an ordinal to a case number, and 0 means no case.
 */
package com.velleza.android.ui.waqf;

// Ordinal lookup tables for switch statements over the donation enums.
public abstract class DonationSwitchMap {
    public static final int[] $SwitchMap$com$velleza$android$ui$waqf$DonationMode;

    static {
        int[] modeMap = new int[MobileOperator.values().length];
        try {
            // Only ordinal 1 gets a case (1), so MobileOperator needs at least two constants.
            modeMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velleza$android$ui$waqf$DonationMode = modeMap;
        // Ordinals 0 to 4 map to cases 1 to 5; for example, ordinal 3 maps to case 4.
        // DonationAmount needs at least five constants, or an uncaught
        // ArrayIndexOutOfBoundsException stops class initialization.
        int[] amountMap = new int[DonationAmount.values().length];
        try {
            amountMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DonationAmount ten = DonationAmount.Ten;
            amountMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DonationAmount ten = DonationAmount.Ten;
            amountMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DonationAmount ten = DonationAmount.Ten;
            amountMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            DonationAmount ten = DonationAmount.Ten;
            amountMap[4] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
