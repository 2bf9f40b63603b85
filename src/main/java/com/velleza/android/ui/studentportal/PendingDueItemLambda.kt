package com.velleza.android.ui.studentportal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.velleza.android.data.entities.StudentPortal

class PendingDueItemLambda(
    private val editUserInfo: (Any?) -> Unit
) : @Composable (StudentPortal.PendingDue) -> Unit {
    @Composable
    override fun invoke(it: StudentPortal.PendingDue) {
        // remember keyed on editUserInfo reuses one handler across recompositions and builds a new
        // one only when editUserInfo changes.
        val onClick = remember(editUserInfo) {
            { due: Any -> due as StudentPortal.PendingDue; editUserInfo("studentfeelist") }
        }
        renderPendingDueItem(it, onClick)
    }
}
