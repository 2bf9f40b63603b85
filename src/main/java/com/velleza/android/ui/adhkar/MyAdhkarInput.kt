package com.velleza.android.ui.adhkar

import androidx.compose.runtime.h0_2

/**
 * Each field is its own state holder, and hour and minute are kept as separate values.
 */
public data class MyAdhkarInput(
    val title: h0_2<String>,
    val description: h0_2<String>,
    val isNotificationEnabled: h0_2<Boolean>,
    val notificationHour: h0_2<Int>,
    val notificationMinute: h0_2<Int>
)
