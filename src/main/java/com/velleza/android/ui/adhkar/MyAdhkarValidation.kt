/*
 * Per-field validation messages held as observable string resource ids; null means the field shows
 * no message.
 */
package com.velleza.android.ui.adhkar

import androidx.compose.runtime.MutableState

data class MyAdhkarValidation(
    val title: MutableState<Int?>,
    val description: MutableState<Int?>,
    val isNotificationEnabled: MutableState<Boolean?>,
    val notificationHour: MutableState<Int?>,
    val notificationMinute: MutableState<Int?>,
)
