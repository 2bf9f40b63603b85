/*
 * Holds one lecture's form entries: free-text fields as Compose states so edits show in the UI,
 * and choice fields as nullable values that default to null.
 */
package com.velleza.android.ui.preachingrequest

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.velleza.android.data.entities.Master
import com.velleza.android.data.entities.Preaching
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * Defaults are worked out when each instance is made: tomorrow as dd/MM/yyyy, so one made on a
 * month's last day gets the next month's first, and 20:00 as the time. lectureDate is var so it
 * can take a new state.
 */
data class LectureDetails(
    var lectureDate: MutableState<String> = mutableStateOf(
        LocalDate.now().plusDays(1)
            .format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
    ),
    val lectureTime: MutableState<String> = mutableStateOf(
        LocalTime.now()
            .withHour(20).withMinute(0).withSecond(0)
            .format(DateTimeFormatter.ofPattern("HH:mm"))
    ),
    val city: Master.NationCity? = null,
    val lectureLocation: MutableState<String> = mutableStateOf(""),
    val targetAudience: Preaching.AudienceType? = null,
    val approximateAttendance: MutableState<String> = mutableStateOf(""),
    val programType: Preaching.ProgramType? = null,
    val planType: Preaching.PlanType? = null,
    val otherPlanTitle: MutableState<String> = mutableStateOf(""),
    val planTitle: Preaching.PlanTitle? = null,
    val language: Preaching.Language? = null
)
