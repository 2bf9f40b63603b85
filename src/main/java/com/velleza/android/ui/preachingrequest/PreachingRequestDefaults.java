package com.velleza.android.ui.preachingrequest;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Y_2;

/**
 * Shared starting values for the request form. Every list begins empty and every form field begins
 * empty, zero or null.
 */
public abstract class PreachingRequestDefaults {
    public static final CitySelectionState defaultScreenState;
    public static final LectureDetails defaultLectureItem;
    public static final PreachingRequestInput defaultFormState;

    static {
        R7.z_2 emptyList = R7.z_2.c;
        defaultScreenState = new CitySelectionState(emptyList, emptyList, emptyList, emptyList, emptyList, emptyList, emptyList);
        defaultLectureItem = new LectureDetails();
        Y_2 statePolicy = Y_2.D;
        // Seven text fields start as an empty string and the fourth field starts as null. All of
        // them use the same state policy.
        defaultFormState = new PreachingRequestInput(androidx.compose.runtime.e_2.u(0L), androidx.compose.runtime.e_2.u(0L), SnapshotStateKt.d("", statePolicy), SnapshotStateKt.d(null, statePolicy), SnapshotStateKt.d("", statePolicy), SnapshotStateKt.d("", statePolicy), SnapshotStateKt.d("", statePolicy), SnapshotStateKt.d("", statePolicy), SnapshotStateKt.d("", statePolicy));
    }
}
