/*
 * Builds the announcements section of the student dashboard as a lazy-list item, using the shared
 * announcementItem renderer.
 */
package com.velleza.android.ui.studentportal

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.data.entities.StudentPortal

class AnnouncementsItem(
    private val response: StudentPortal.StudentDashboardResponse
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // The title comes from string resources at composition, and maxVisibleItems is set to 4.
        MinimalExpandList(
            title = stringResource(R.string.title_announcements),
            response.announcements,
            renderListItem = announcementItem,
            maxVisibleItems = 4
        )
    }
}
