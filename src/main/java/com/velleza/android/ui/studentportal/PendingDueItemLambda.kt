package com.velleza.android.ui.studentportal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.velleza.android.data.entities.StudentPortal
import com.velleza.android.ui.mosquefeedback.MosqueFeedbackCallbackAdapter

class PendingDueItemLambda(
    private val editUserInfo: EditUserInfoBlock
) : @Composable (StudentPortal.PendingDue) -> Unit {
    @Composable
    override fun invoke(it: StudentPortal.PendingDue) {
        // remember keyed on editUserInfo reuses one adapter across recompositions and builds a new
        // one only when editUserInfo changes.
        val onClick = remember(editUserInfo) { MosqueFeedbackCallbackAdapter(7, editUserInfo) }
        renderPendingDueItem(it, onClick)
    }
}
