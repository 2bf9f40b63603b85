/*
 * Shows the dashboard's upcoming event as a titled lazy-list section built on MinimalExpandList.
 */
package com.velleza.android.ui.studentportal

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.data.entities.StudentPortal

class UpcomingEventsItem(
    private val response: StudentPortal.StudentDashboardResponse
) : @Composable (LazyItemScope) -> Unit {
    /**
     * A null upcomingEvent becomes an empty list, and a present one becomes a one-item list, so
     * the list never exceeds the maxVisibleItems of 4.
     */
    @Composable
    override fun invoke(item: LazyItemScope) {
        // upcomingEvent goes through listOfNotNull first, while the other sections hand their lists to
        // MinimalExpandList directly.
        MinimalExpandList(
            title = stringResource(R.string.title_upcoming_events),
            listOfNotNull(response.upcomingEvent),
            renderListItem = upcomingEventItem,
            maxVisibleItems = 4
        )
    }
}
