/*
 * Holds the dashboard response, null when missing or cleared, plus the loading flag.
 */
package com.velleza.android.ui.studentportal

import com.velleza.android.data.entities.StudentPortal

data class StudentDashboardState(
val studentDashboard: StudentPortal.StudentDashboardResponse?,
val isLoading: Boolean
)
