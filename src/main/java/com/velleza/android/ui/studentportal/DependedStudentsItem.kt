/*
 * Wraps the dashboard's dependent students in a titled MinimalExpandList lazy-list item.
 */
package com.velleza.android.ui.studentportal

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.data.entities.StudentPortal

class DependedStudentsItem(
    private val response: StudentPortal.StudentDashboardResponse,
    private val editUserInfo: (Any?) -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // Each row creates a DependedStudentItemLambda and calls it at once. Unlike the
        // announcement and event sections, this one passes no maxVisibleItems.
        MinimalExpandList(
            title = stringResource(R.string.title_students),
            response.dependedStudents,
            renderListItem = { DependedStudentItemLambda(editUserInfo)(it) }
        )
    }
}
