package com.velleza.android.ui.studentportal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.velleza.android.data.entities.StudentPortal
import com.velleza.android.ui.mosquefeedback.MosqueFeedbackCallbackAdapter

class DependedStudentItemLambda(
    private val editUserInfo: EditUserInfoBlock
) : @Composable (StudentPortal.DependedStudent) -> Unit {
    @Composable
    override fun invoke(it: StudentPortal.DependedStudent) {
        // Remembered per editUserInfo, so recompositions reuse the same adapter until editUserInfo
        // itself changes.
        val onClick = remember(editUserInfo) { MosqueFeedbackCallbackAdapter(8, editUserInfo) }
        renderStudentItem(it, onClick)
    }
}
