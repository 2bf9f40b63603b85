package com.velleza.android.ui.studentportal

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.data.entities.StudentPortal

class PendingDuesItem(
    private val response: StudentPortal.StudentDashboardResponse,
    private val editUserInfo: (Any?) -> Unit
) :
    @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // Lists response.pendingDues with maxVisibleItems of 4. The rows and the pay button share
        // the same editUserInfo, and the summary text comes from 
        MinimalExpandList(
            title = stringResource(R.string.title_pending_due),
            response.pendingDues,
            renderListItem = { PendingDueItemLambda(editUserInfo)(it) },
            renderSummaryText = pendingDueSummaryText,
            renderActions = { PendingDueButtonLambda(editUserInfo)(this) },
            maxVisibleItems = 4
        )

    }
}
