package com.velleza.android.ui.hajjoperator.announcementpermit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velleza.android.ui.about.ComposeHelpers

/**
 * Lazy-list item holding only the helper call with space 20, so the gap scrolls with the list.
 */
private val AnnouncementPermitLambda1: @Composable LazyItemScope.() -> Unit = {
    ComposeHelpers.Verticalht(modifier = Modifier, space = 20)
}
