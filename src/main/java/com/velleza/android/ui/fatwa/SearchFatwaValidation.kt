package com.velleza.android.ui.fatwa

import androidx.compose.runtime.MutableState

/**
 * The error message of each search field; null while the field is valid.
 */
data class SearchFatwaValidation(
    var fatwaNumber: MutableState<String?>,
    var searchString: MutableState<String?>,
)
