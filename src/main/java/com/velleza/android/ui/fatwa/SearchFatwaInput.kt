/*
 * Holds the search screen's fatwa number and search text as Compose states.
 */
package com.velleza.android.ui.fatwa

import androidx.compose.runtime.MutableState

data class SearchFatwaInput(
    var fatwaNumber: MutableState<String>,
    var searchString: MutableState<String>,
)
