package com.velleza.android.ui.mosquefeedback

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Each field mirrors one in InnovativePlatformInput and holds its error message's string resource id. Null stands for no
 * error.
 */
data class MosqueFeedbackValidation(
    val city: MutableState<Int?> = mutableStateOf(null),
    val area: MutableState<Int?> = mutableStateOf(null),
    val searchText: MutableState<Int?> = mutableStateOf(null),
    val masjidNumber: MutableState<Int?> = mutableStateOf(null),
    val name: MutableState<Int?> = mutableStateOf(null),
    val mobile: MutableState<Int?> = mutableStateOf(null),
    val details: MutableState<Int?> = mutableStateOf(null),
)
