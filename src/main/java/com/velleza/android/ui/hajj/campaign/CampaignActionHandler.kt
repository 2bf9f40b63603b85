/*
 * Maps an integer action code to one of several scroll-to-top helpers for a LazyListState and runs
 * the chosen helper in a fresh coroutine on the supplied scope. This lets the handler be passed
 * wherever a plain () -> Unit callback is expected.
 */
package com.velleza.android.ui.hajj.campaign

import androidx.compose.foundation.lazy.LazyListState
import com.velleza.android.ui.hajjoperator.announcementpermit.scrollToTop as announcementScrollToTop
import com.velleza.android.ui.mediacenter.ResetListScrollContinuation
import com.velleza.android.ui.mediacenter.ScrollToTopEffect as scrollEffectToTop
import com.velleza.android.ui.mosquefeedback.scrollListToTop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CampaignActionHandler(
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        // Codes come from the ACTION_ constants, and any code that matches none of them falls back
        // to scrollListToTop.
        when (action) {
            ACTION_SCROLL_TO_TOP -> scope.launch { scrollToTop(listState) }
            ACTION_ANNOUNCEMENT_TOP -> scope.launch { announcementScrollToTop(listState) }
            ACTION_RESET_SCROLL -> scope.launch { ResetListScrollContinuation(listState).invoke() }
            ACTION_SCROLL_EFFECT_TOP -> scope.launch { scrollEffectToTop(listState) }
            else -> scope.launch { scrollListToTop(listState) }
        }
    }
}
