/*
 * Groups three Compose state holders, for account info, media and a loading flag; structural
 * equality means assigning an equal value records no change.
 */
package com.velleza.android.ui.mediacenter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf

data class SocialMediaUiState(
    val instaUserInfo: MutableState<Any?> = mutableStateOf(
        null,
        structuralEqualityPolicy()
    ),
    val instaMedia: MutableState<Any?> = mutableStateOf(
        null,
        structuralEqualityPolicy()
    ),
    val loading: MutableState<Boolean> = mutableStateOf(false, structuralEqualityPolicy())
)
