/*
 * Boolean check on one stored int. With classId 0 it tests -1 ≤ value < 2, so 2 gives false; with
 * any other classId it tests whether value lies outside [-3, 3], so 4 gives true.
 */
package com.velleza.android.ui.qibla;

import kotlin.jvm.functions.Function0;

public final class QiblaRangeCheck implements Function0 {
    public final int classId;
    public final int value;

    public QiblaRangeCheck(int value, int classId) {
        this.classId = classId;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                int i = this.value;
                return Boolean.valueOf(-1 <= i && i < 2);
            default:
                int j = this.value;
                return Boolean.valueOf(j < -3 || j > 3);
        }
    }
}
