/*
 * Builds shared starting values for the request form once, in the static initializer. These are an
 * empty screen state, a blank lecture entry and a form input made of nine snapshot states.
 */
package com.velleza.android.ui.preachingrequest;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;

public abstract class PreachingRequestDefaults {
    public static final PreachingRequestFormMaster defaultScreenState;
    public static final LectureDetails defaultLectureItem;
    public static final PreachingRequestInput defaultFormState;

    static {
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        // Six slots share the one immutable empty list, while the sixth argument gets its own new
        // mutable ArrayList.
        defaultScreenState = new PreachingRequestFormMaster(emptyList, emptyList, emptyList, emptyList, emptyList, new java.util.ArrayList(), emptyList);
        defaultLectureItem = new LectureDetails();
        // Under structural equality, writing a value equal to the current one, such as "" over "",
        // does not notify readers. These static states are shared by every reader of
        // defaultFormState.
        SnapshotMutationPolicy statePolicy = SnapshotStateKt.structuralEqualityPolicy();
        defaultFormState = new PreachingRequestInput(SnapshotStateKt.mutableStateOf(0L, statePolicy), SnapshotStateKt.mutableStateOf(0L, statePolicy), SnapshotStateKt.mutableStateOf("", statePolicy), SnapshotStateKt.mutableStateOf(null, statePolicy), SnapshotStateKt.mutableStateOf("", statePolicy), SnapshotStateKt.mutableStateOf("", statePolicy), SnapshotStateKt.mutableStateOf("", statePolicy), SnapshotStateKt.mutableStateOf("", statePolicy), SnapshotStateKt.mutableStateOf("", statePolicy));
    }
}
