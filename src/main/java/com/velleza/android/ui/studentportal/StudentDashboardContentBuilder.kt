package com.velleza.android.ui.studentportal

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.data.entities.StudentPortal

/**
 * Emits the dashboard sections into a LazyListScope in a fixed order, which is also their
 * on-screen order.
 */
class StudentDashboardContentBuilder(
    private val response: StudentPortal.StudentDashboardResponse,
    private val content: (String) -> Unit,
) : Function1< LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        response.let { dashboard ->
            dashboard.loginedUserDetails?.let {
                scope.item {
                    dashboard.toOverviewExpand(content)
                }

                dashboard.pendingDues?.let {
                    scope.item {
                        it.toDuesExpand(dashboard, content)
                    }
                }

                // An empty list is treated like null, so no empty section is shown.
                dashboard.dependedStudents?.takeIf { it.isNotEmpty() }
                    ?.let {
                        scope.item {
                            it.toDependedStudentsExpand(
                                student = dashboard,
                                content = content
                            )
                        }
                    }

                // The actions item is always added once user details exist, whatever the other
                // fields hold.
                scope.item {
                    content.toContentActionsExpand()
                }

                dashboard.announcements?.takeIf { it.isNotEmpty() }?.let {
                    scope.item {
                        dashboard.toAnnounceExpand()
                    }
                }

                dashboard.upcomingEvent?.let {
                    scope.item {
                        dashboard.toUpcomingEventExpand()
                    }
                }


                dashboard.academicCalendar?.takeIf { it.isNotEmpty() }?.let {
                    scope.item {
                        MinimalExpandList(
                            origin = stringResource(R.string.academic_calendar),
                            items = it,
                            listItem = StudentDashboardComposables.lambda4,
                            maxVisibleItems = 4
                        )
                    }
                }

            }
        }
    }
}
