/*
 * Immutable screen state holding the loaded profile, or null, and a loading flag.
 */
package com.velleza.android.ui.studentportal.studentprofile

import com.velleza.android.data.entities.StudentPortal

data class StudentProfileState(
    val studentProfile: StudentPortal.StudentProfile? = null,
    val isLoading: Boolean = false
)
