/*
 * Keeps the feedback remarks as Compose state that starts empty, so updateRemark recomposes its
 * readers.
 */
package com.velleza.android.ui.hajjservices.hajjfeedback

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class HajjFeedbackInput(
    val remarks: MutableState<String> = mutableStateOf("")
) {
    fun updateRemark(text: String) {
        remarks.value = text
    }
}
