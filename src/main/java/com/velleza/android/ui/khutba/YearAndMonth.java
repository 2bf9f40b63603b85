package com.velleza.android.ui.khutba;

/**
 * A year and a month, as the archive's pickers send them; neither is range-checked.
 */
public final class YearAndMonth {
    public final int month;
    public final int year;

    public YearAndMonth(int n, int n2) {
        this.year = n;
        this.month = n2;
    }
}
