package com.velleza.android.ui.mosquefeedback

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Each field mirrors one in InnovativePlatformInput and holds its error text. Null stands for no
 * error.
 */
data class MosqueFeedbackValidation(
    val city: MutableState<String?> = mutableStateOf(null),
    val area: MutableState<String?> = mutableStateOf(null),
    val searchText: MutableState<String?> = mutableStateOf(null),
    val masjidNumber: MutableState<String?> = mutableStateOf(null),
    val name: MutableState<String?> = mutableStateOf(null),
    val mobile: MutableState<String?> = mutableStateOf(null),
    val details: MutableState<String?> = mutableStateOf(null),
)
