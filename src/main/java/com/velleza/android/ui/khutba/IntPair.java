package com.velleza.android.ui.khutba;

/**
 * Start and end pair; no ordering between them is enforced.
 */
public final class IntPair {
    public final int end;
    public final int start;

    public IntPair(int n, int n2) {
        this.start = n;
        this.end = n2;
    }
}
