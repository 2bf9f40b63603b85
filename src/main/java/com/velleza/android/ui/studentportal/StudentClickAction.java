/*
 * Click handler that, when invoked, hands a value to a callback according to kind: a pending due
 * as is, a profile route built from the logged-in user's EID, or a dependent student's EID.
 */
package com.velleza.android.ui.studentportal;

import kotlin.Unit;

import com.velleza.android.data.entities.StudentPortal;

public final class StudentClickAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final int kind;
    public final Object value;

    public StudentClickAction(Object obj, int i, kotlin.jvm.functions.Function1 function1) {
        this.kind = i;
        this.callback = function1;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 must be paired with a PendingDue and a LoginedUserDetails value
        // respectively; any other kind casts value to DependedStudent, so a mismatch throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                this.callback.invoke((StudentPortal.PendingDue) this.value);
                return Unit.INSTANCE;
            case 1:
                // If getEidNumber returns X, the callback receives "studentprofile?emiratesid=X";
                // a null EID would be appended as the text null.
                String route = "studentprofile?emiratesid=" + ((StudentPortal.LoginedUserDetails) this.value).getEidNumber();
                this.callback.invoke(route);
                return Unit.INSTANCE;
            default:
                StudentPortal.DependedStudent dependedStudent = (StudentPortal.DependedStudent) this.value;
                String studentEID = dependedStudent.getStudentEID();
                // A null, empty or whitespace-only EID skips the callback entirely, so no
                // navigation happens for that student.
                if (studentEID != null && !kotlin.text.StringsKt.isBlank(studentEID)) {
                    this.callback.invoke(dependedStudent.getStudentEID());
                }
                return Unit.INSTANCE;
        }
    }

    public StudentClickAction(StudentPortal.DependedStudent dependedStudent, kotlin.jvm.functions.Function1 function1) {
        this.kind = 2;
        this.value = dependedStudent;
        this.callback = function1;
    }
}
