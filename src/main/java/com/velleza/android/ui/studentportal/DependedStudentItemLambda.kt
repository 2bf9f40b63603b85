/*
 * Renders one dependent student, and a tap sends that student's profile route to editUserInfo.
 */
package com.velleza.android.ui.studentportal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.velleza.android.data.entities.StudentPortal

class DependedStudentItemLambda(
    private val editUserInfo: (Any?) -> Unit
) : @Composable (StudentPortal.DependedStudent) -> Unit {
    @Composable
    override fun invoke(it: StudentPortal.DependedStudent) {
        // Remembered per editUserInfo, so recompositions reuse the same handler until editUserInfo
        // itself changes.
        val onClick = remember(editUserInfo) {
            { id: Any -> if (!(id as String).isBlank()) editUserInfo("studentprofile?emiratesid=$id") }
        }
        // The id passed to onClick must be a String. A blank id sends nothing, while "abc" sends
        // "studentprofile?emiratesid=abc".
        renderStudentItem(it, onClick)
    }
}
