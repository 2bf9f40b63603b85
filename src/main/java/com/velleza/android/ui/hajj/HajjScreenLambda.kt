/*
 * Lambda factories for the Hajj screen: two write into a shared TextFieldValue state, and one lays
 * out the rites description list around a single PagerState.
 */
package com.velleza.android.ui.hajj

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue

// Clears the text once the field gains focus.
internal fun ClearOnFocusLambda(textState: MutableState<TextFieldValue>): (FocusState) -> Unit = {
    if (it.isFocused) {
        // Runs on every focus gain, so returning to the field empties it again, while losing focus
        // leaves the text as it is.
        textState.value = TextFieldValue("")
    }
}

internal fun HajjScreenLambda(textState: MutableState<TextFieldValue>): (TextFieldValue) -> Unit = {
    textState.value = it
}

/**
 * The pager and the controls get the same PagerState, so the controls move that pager; the four
 * items appear in this order.
 */
internal fun RitesDescriptionContent(pagerState: PagerState): LazyListScope.() -> Unit = {
    item { RitesDescriptionHeader() }
    item { RitesDescriptionPager(pagerState) }
    item { RitesDescriptionFooter() }
    item { RitesDescriptionControls(pagerState) }
}
