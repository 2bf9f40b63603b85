/*
 * Click handler that passes the stored Context and update info to InAppUpdateKt.startUpdateFlow
 * and returns Unit. Both switch branches make the same call, so the stored kind does not change
 * what happens.
 */
package com.velleza.android.ui.home.appupdate;

import android.content.Context;

import app.update.AppUpdateBase;
import app.update.UpdateFlowStarter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InAppUpdateAction implements Function0 {
    public final int kind;
    public final Context context;
    public final AppUpdateBase updateInfo;

    /**
     * Unlike the field order, kind is the last constructor argument.
     */
    public InAppUpdateAction(Context context, AppUpdateBase updateInfo, int kind) {
        this.kind = kind;
        this.context = context;
        this.updateInfo = updateInfo;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The cast requires updateInfo to be an UpdateFlowStarter, or invoke throws
                // ClassCastException.
                InAppUpdateKt.startUpdateFlow(this.context, (UpdateFlowStarter) this.updateInfo);
                return Unit.INSTANCE;
            default:
                InAppUpdateKt.startUpdateFlow(this.context, (UpdateFlowStarter) this.updateInfo);
                return Unit.INSTANCE;
        }
    }
}
