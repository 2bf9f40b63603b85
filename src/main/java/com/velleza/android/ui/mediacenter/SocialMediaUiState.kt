package com.velleza.android.ui.mediacenter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Y_2
import androidx.compose.runtime.mutableStateOf

/**
 * Each field is its own state holder, so copy() shares them and writes show through.
 */
data class SocialMediaUiState(
    val instaUserInfo: MutableState<Any?> = mutableStateOf(
        null,
        Y_2.D
    ),
    val instaMedia: MutableState<Any?> = mutableStateOf(
        null,
        Y_2.D
    ),
    val loading: MutableState<Boolean> = mutableStateOf(false, Y_2.D)
)
