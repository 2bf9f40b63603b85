/*
 * Ordinal-indexed array sized to AlertType.values(): PreAthan gives 1 and every other constant
 * gives 0. A NoSuchFieldError for a missing PreAthan is swallowed.
 */
package app.auth.data;

import com.velleza.android.util.AlertType;

public abstract class PrayerTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[AlertType.values().length];
        try {
            iArr[AlertType.PreAthan.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
