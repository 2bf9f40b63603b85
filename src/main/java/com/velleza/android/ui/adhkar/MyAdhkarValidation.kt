package com.velleza.android.ui.adhkar

import androidx.compose.runtime.h0_2

/**
 * Mirrors the input form field by field. The view model starts every value at null.
 */
data class MyAdhkarValidation(
    val title: h0_2<String?>,
    val description: h0_2<String?>,
    val isNotificationEnabled: h0_2<Boolean?>,
    val notificationHour: h0_2<Int?>,
    val notificationMinute: h0_2<Int?>,
)
