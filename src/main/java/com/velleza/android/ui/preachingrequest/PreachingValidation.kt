/*
 * Holds one nullable Int state for each preaching-request form field and decides from these states
 * whether the form can be submitted. A null value means that field adds nothing to the error list
 * RemarksPage builds from these states. isValid joins two checks: isLectureValid, whose result
 * depends on how many lectures exist, and isContactInfoEmpty, which covers the six organisation
 * and coordinator states.
 */
package com.velleza.android.ui.preachingrequest

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Each field is a MutableState, so Compose code that reads its value recomposes when it changes.
 * remarks is stored here, but none of the checks below reads it.
 */
data class PreachingValidation(var orgName: MutableState<Int?>, var orgType: MutableState<Int?>,
                                      var coordinatorNameOne: MutableState<Int?>, var coordinatorPhoneOne: MutableState<Int?>,
                                      var coordinatorName2: MutableState<Int?>, var coordinatorPhoneTwo: MutableState<Int?>,
                               var city: MutableState<Int?>, var lectureLocation: MutableState<Int?>,
                               var targetAudience: MutableState<Int?>, var approximateAttendance: MutableState<Int?>,
                               var programType: MutableState<Int?>, var planType: MutableState<Int?>,
                               var lectureDate: MutableState<Int?>, var otherPlanTitle: MutableState<Int?>,
                               var planTitle: MutableState<Int?>, var language: MutableState<Int?>,
                               var lectureTime: MutableState<Int?>, var remarks: MutableState<Int?>) {


    fun isLectureEmpty(lectureDetails: LectureDetails): Boolean {
        // True only when all eleven lecture states are null.
        return (city.value == null && lectureLocation.value == null && targetAudience.value == null &&
                approximateAttendance.value == null && programType.value == null && planType.value == null &&
                lectureDate.value == null && otherPlanTitle.value == null && planTitle.value == null &&
                language.value == null && lectureTime.value == null)
    }

    // With more than one lecture the current lecture's errors are not checked
    fun isLectureValid(lectures: SnapshotStateList<LectureDetails>, idx: Int): Boolean {
        // An empty list gives false and one lecture defers to isLectureEmpty. Two or more lectures
        // give true, so a size of 3 returns true whatever idx is.
        return if (lectures.isEmpty())  false else if (lectures.size == 1) {
            // Here idx must be 0, since any other index throws IndexOutOfBoundsException on a
            // one-element list.
            isLectureEmpty(lectures[idx])
        } else lectures.size > 1
    }

    fun isContactInfoEmpty(): Boolean {
        return (orgName.value == null && orgType.value == null && coordinatorNameOne.value == null
                && coordinatorPhoneOne.value == null && coordinatorName2.value == null
                && coordinatorPhoneTwo.value == null)
    }

    fun isValid(lectures: SnapshotStateList<LectureDetails>, idx: Int): Boolean {
        // Both parts must hold. With one lecture, this means all seventeen lecture and contact
        // states are null; with several lectures, only the six contact states count.
        return isLectureValid(lectures, idx) && isContactInfoEmpty()
    }

}
