/*
 * Pairs the update manager with a snapshot-backed state that starts at Hide, so composables
 * reading updateState recompose when a new value is set.
 */
package com.velleza.android.ui.home.appupdate;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.update.AppUpdateBase;
import app.update.Hide;

import com.google.android.play.core.appupdate.AppUpdateManager;

public final class InAppUpdateViewState implements UpdateState {
    public final AppUpdateManager repository;
    public final MutableState<AppUpdateBase> updateState;

    public InAppUpdateViewState(AppUpdateManager repository) {
        this.repository = repository;
        // With structural equality, setting a value equal to the current one does not trigger
        // recomposition.
        updateState = SnapshotStateKt.mutableStateOf(Hide.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
