package com.velleza.android.ui.home.appupdate;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Y_2;
import androidx.compose.runtime.o0_2;

import app.update.Hide;

import repository.AppUpdateManager;

public final class InAppUpdateViewState implements UpdateState {
    public final AppUpdateManager repository;
    public final o0_2 updateState;

    public InAppUpdateViewState(AppUpdateManager repository) {
        this.repository = repository;
        // Starts holding Hide.INSTANCE, and readers see that until a new value is set.
        updateState = SnapshotStateKt.d(Hide.INSTANCE, Y_2.D);
    }
}
