/*
 * Replays one of nine branch-detail composables, each taking a Master.Branch, a Composer and a
 * flag word. classId, the last constructor argument, picks the callee. Values 0 to 4 go to
 * ContactUsKt for PO box, call, email, working hours and social links. Values 5 to 7 go to
 * ReachToUsKt for call, address and fax, and 8 or any other value reaches the location coordinates
 * branch. Unlike the other replaying lambdas in this package, changed is handed over exactly as
 * stored, with no bit 0 set and no updateChangedFlags call.
 */
package com.velleza.android.ui.contact;

import androidx.compose.runtime.Composer;

import com.velleza.android.data.entities.Master;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BranchActionLambda implements Function2 {
    public final int classId;
    public final Master.Branch branch;
    /**
     * Not adjusted before forwarding, so whatever bit pattern the creator stored reaches the
     * callee verbatim.
     */
    public final int changed;

    public BranchActionLambda(Master.Branch branch, int i, int i2) {
        this.classId = i2;
        this.branch = branch;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ContactUsKt.poBoxWithFlags(this.branch, composer, this.changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ContactUsKt.callUsWithFlags(this.branch, composer2, this.changed);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ContactUsKt.emailWithFlags(this.branch, composer3, this.changed);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ContactUsKt.workingHoursWithFlags(this.branch, composer4, this.changed);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                ContactUsKt.socialLinksWithFlags(this.branch, composer5, this.changed);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                ReachToUsKt.showCallWithFlags(this.branch, composer6, this.changed);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                ReachToUsKt.showAddressWithFlags(this.branch, composer7, this.changed);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                ReachToUsKt.showFaxWithFlags(this.branch, composer8, this.changed);
                return Unit.INSTANCE;
            // Catches classId 8 and any value outside 0 to 7.
            default:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                ReachToUsKt.showLocationCoordinatesWithFlags(this.branch, composer9, this.changed);
                return Unit.INSTANCE;
        }
    }
}
