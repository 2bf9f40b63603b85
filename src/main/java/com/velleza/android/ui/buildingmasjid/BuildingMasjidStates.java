/*
 * Creates, once per class load, a shared form state and an input state whose fields are all
 * snapshot states, so composables reading them recompose when they change. Because both are
 * static, the same instances live for the whole process. Text fields start empty, every selection
 * starts null, the user id starts at 0 and the terms flag starts at false.
 */
package com.velleza.android.ui.buildingmasjid;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;

public abstract class BuildingMasjidStates {
    public static final BuildingMasjidFormState instance = new BuildingMasjidFormState();

    public static final BuildingMasjidInputState states;

    static {
        // Under structural equality, writing a value equal to the current one, such as "" over "",
        // is not treated as a change.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        BuildingMasjidInputState inputState = new BuildingMasjidInputState();
        inputState.setFullName(SnapshotStateKt.mutableStateOf("", policy));
        inputState.setEmail(SnapshotStateKt.mutableStateOf("", policy));
        inputState.setMobile(SnapshotStateKt.mutableStateOf("", policy));
        inputState.setContactMethod(SnapshotStateKt.mutableStateOf(null, policy));
        inputState.setPaymentMethod(SnapshotStateKt.mutableStateOf(null, policy));
        inputState.setCity(SnapshotStateKt.mutableStateOf(null, policy));
        inputState.setArea(SnapshotStateKt.mutableStateOf(null, policy));
        inputState.setLand(SnapshotStateKt.mutableStateOf(null, policy));
        inputState.setSelectedPrayerCapacity(SnapshotStateKt.mutableStateOf(null, policy));
        inputState.setSsoUserId(SnapshotStateKt.mutableStateOf(0L, policy));
        inputState.setAgreeTerms(SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy));
        states = inputState;
    }
}
