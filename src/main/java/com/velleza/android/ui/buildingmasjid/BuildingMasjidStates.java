package com.velleza.android.ui.buildingmasjid;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Y_2;

/**
 * These fields are static, so every reader shares one set of state holders, created once when the
 * class loads.
 */
public abstract class BuildingMasjidStates {
    public static final BuildingMasjidFormState instance = new BuildingMasjidFormState();

    public static final BuildingMasjidInputState states;

    static {
        Y_2 policy = Y_2.D;
        BuildingMasjidInputState inputState = new BuildingMasjidInputState();
        // Text fields start empty and the six choices start null, meaning nothing is picked. The
        // number starts at 0 and the check box unchecked. Readers of the choices must handle null.
        inputState.firstText = SnapshotStateKt.d("", policy);
        inputState.secondText = SnapshotStateKt.d("", policy);
        inputState.thirdText = SnapshotStateKt.d("", policy);
        inputState.firstChoice = SnapshotStateKt.d(null, policy);
        inputState.secondChoice = SnapshotStateKt.d(null, policy);
        inputState.thirdChoice = SnapshotStateKt.d(null, policy);
        inputState.fourthChoice = SnapshotStateKt.d(null, policy);
        inputState.fifthChoice = SnapshotStateKt.d(null, policy);
        inputState.sixthChoice = SnapshotStateKt.d(null, policy);
        inputState.numberValue = SnapshotStateKt.d(0L, policy);
        inputState.checked = SnapshotStateKt.d(Boolean.FALSE, policy);
        states = inputState;
    }
}
