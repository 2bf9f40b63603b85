/*
 * Adds the student dashboard's sections to a lazy list in a fixed order, acting as a function
 * applied to a LazyListScope. Nothing is emitted unless logged-in user details are present; beyond
 * that, each optional section appears only when its data is non-null, and list-backed sections
 * also need a non-empty list. The content callback is passed to the user, dues, dependents and
 * calendar-header items.
 */
package com.velleza.android.ui.studentportal

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.data.entities.StudentPortal

class StudentDashboardContentBuilder(
    private val response: StudentPortal.StudentDashboardResponse,
    private val content: (Any?) -> Unit,
) : Function1< LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        response.let { dashboard ->
            dashboard.loginedUserDetails?.let {
                scope.item { StudentDashboardContentUserBasicItem(dashboard, content)(this) }

                dashboard.pendingDues?.let {
                    scope.item { PendingDuesItem(dashboard, content)(this) }
                }

                dashboard.dependedStudents?.takeIf { it.isNotEmpty() }
                    ?.let {
                        scope.item { DependedStudentsItem(dashboard, content)(this) }
                    }

                // The calendar header is added whenever user details exist, even if the academic
                // calendar below is absent or empty.
                scope.item { CalendarHeaderItem(content)(this) }

                dashboard.announcements?.takeIf { it.isNotEmpty() }?.let {
                    scope.item { AnnouncementsItem(dashboard)(this) }
                }

                dashboard.upcomingEvent?.let {
                    scope.item { UpcomingEventsItem(dashboard)(this) }
                }


                dashboard.academicCalendar?.takeIf { it.isNotEmpty() }?.let {
                    scope.item {
                        MinimalExpandList(
                            title = stringResource(R.string.academic_calendar),
                            items = it,
                            renderListItem = academicCalendarItem,
                            maxVisibleItems = 4
                        )
                    }
                }

            }
        }
    }
}
