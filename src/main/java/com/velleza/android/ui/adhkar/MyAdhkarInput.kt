/*
 * Groups a personal adhkar entry's editable fields as separate Compose states, so each field is
 * read and written on its own.
 */
package com.velleza.android.ui.adhkar

import androidx.compose.runtime.MutableState

public data class MyAdhkarInput(
    val title: MutableState<String>,
    val description: MutableState<String>,
    val isNotificationEnabled: MutableState<Boolean>,
    val notificationHour: MutableState<Int>,
    val notificationMinute: MutableState<Int>
)
