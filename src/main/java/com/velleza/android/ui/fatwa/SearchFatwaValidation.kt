package com.velleza.android.ui.fatwa

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * TextFieldValue keeps selection and composition as well as the text.
 */
data class SearchFatwaValidation(
    var fatwaNumber: MutableState<TextFieldValue>,
    var searchString: MutableState<TextFieldValue>,
)
