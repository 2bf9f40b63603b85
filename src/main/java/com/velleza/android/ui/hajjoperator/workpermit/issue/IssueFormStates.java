/*
 * Creates two shared static form objects once, when the class is first initialized: a
 * WorkPermitFormMaster and, after a run of null-valued snapshot states, a WorkPermitInput.
 */
package com.velleza.android.ui.hajjoperator.workpermit.issue;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;

public abstract class IssueFormStates {

    /**
     * A single instance shared by every reader of this class; being final, it cannot be replaced
     * after initialization.
     */
    public static final WorkPermitFormMaster stateHolder;
    public static final WorkPermitInput placeholderState;

    static {
        stateHolder = new WorkPermitFormMaster();
        // With structural equality, writing a value that equals the current one by equals() does
        // not count as a state change.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        SnapshotStateKt.mutableStateOf(null, policy);
        SnapshotStateKt.mutableStateOf(null, policy);
        SnapshotStateKt.mutableStateOf(null, policy);
        SnapshotStateKt.mutableStateOf(null, policy);
        SnapshotStateKt.mutableStateOf(null, policy);
        SnapshotStateKt.mutableStateOf(null, policy);
        SnapshotStateKt.mutableStateOf(null, policy);
        SnapshotStateKt.mutableStateOf(null, policy);
        SnapshotStateKt.mutableStateOf(null, policy);
        SnapshotStateKt.mutableStateOf(null, policy);
        SnapshotStateKt.mutableStateOf(null, policy);
        SnapshotStateKt.mutableStateOf(null, policy);
        SnapshotStateKt.mutableStateOf(null, policy);
        SnapshotStateKt.mutableStateOf(null, policy);
        SnapshotStateKt.mutableStateOf(null, policy);
        SnapshotStateKt.mutableStateOf(null, policy);
        // Assigned after stateHolder and the state calls. If any earlier step throws, the class
        // stays uninitialized and later access to it throws as well.
        placeholderState = new WorkPermitInput();
    }

}
