/*
 * Shows the logged-in user's basic details as a lazy-list item by passing
 * response.loginedUserDetails and editUserInfo to UserBasic.
 */
package com.velleza.android.ui.studentportal

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.velleza.android.data.entities.StudentPortal

class StudentDashboardContentUserBasicItem(
    private val response: StudentPortal.StudentDashboardResponse,
    private val editUserInfo: (Any?) -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        UserBasic(response.loginedUserDetails, editUserInfo)
    }
}
