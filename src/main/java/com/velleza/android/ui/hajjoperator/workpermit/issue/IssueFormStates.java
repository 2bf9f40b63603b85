package com.velleza.android.ui.hajjoperator.workpermit.issue;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Y_2;

/**
 * Builds one shared form master and one shared input when the class loads; both fields are final
 * and keep these instances.
 */
public abstract class IssueFormStates {

    public static final WorkPermitFormMaster stateHolder;
    public static final WorkPermitInput placeholderState;

    static {
        stateHolder = new WorkPermitFormMaster();
        Y_2 policy = Y_2.D;
        // Sixteen snapshot states are created, each with a null initial value and the same policy;
        // none of them is stored.
        SnapshotStateKt.d(null, policy);
        SnapshotStateKt.d(null, policy);
        SnapshotStateKt.d(null, policy);
        SnapshotStateKt.d(null, policy);
        SnapshotStateKt.d(null, policy);
        SnapshotStateKt.d(null, policy);
        SnapshotStateKt.d(null, policy);
        SnapshotStateKt.d(null, policy);
        SnapshotStateKt.d(null, policy);
        SnapshotStateKt.d(null, policy);
        SnapshotStateKt.d(null, policy);
        SnapshotStateKt.d(null, policy);
        SnapshotStateKt.d(null, policy);
        SnapshotStateKt.d(null, policy);
        SnapshotStateKt.d(null, policy);
        SnapshotStateKt.d(null, policy);
        placeholderState = new WorkPermitInput();
    }

}
