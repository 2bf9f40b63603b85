/*
 * Launches a coroutine in the given scope that moves a pager to a page, with the variant choosing
 * which screen's scroll helper runs. Every helper gets the same pager state and page, and the
 * branches differ only in how each helper is called. invoke returns as soon as the coroutine is
 * launched and does not wait for the scroll.
 */
package com.velleza.android.ui.about

import androidx.compose.foundation.pager.PagerState
import com.velleza.android.ui.contact.pagerScrollCoroutine as ContactPagerScrollCoroutine
import com.velleza.android.ui.dashboard.profile.ScrollToPageAction as ProfilePagerScrollCoroutine
import com.velleza.android.ui.khutba.pagerScrollAction
import com.velleza.android.ui.mediacenter.ScrollPagerContinuation as MediaCenterDetailPagerScrollCoroutine
import com.velleza.android.ui.mediacenter.ScrollToPageCoroutine
import com.velleza.android.ui.quran.PagerScrollToPage as QuranPagerScrollCoroutine
import com.velleza.android.ui.quranmemorization.PagerScrollToPageLambda as QuranMemorizationPagerScrollCoroutine
import com.velleza.android.ui.services.PagerScrollJob as ServicesPagerScrollCoroutine
import com.velleza.android.ui.settings.PagerScrollCoroutine as SettingsPagerScrollCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PagerLaunchAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val page: Int,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        // Variant 0 uses this package's own helper, 1 through 8 use helpers imported from other
        // screens, and any other value, including negatives, falls to the settings helper.
        when (variant) {
            0 -> scope.launch {
                PagerScrollCoroutine(pagerState, page)
            }
            1 -> scope.launch {
                ContactPagerScrollCoroutine(pagerState, page)
            }
            2 -> scope.launch {
                // This helper is built first and then invoked with the launched coroutine's scope
                // as its argument; variant 7 and the settings branch follow the same pattern.
                ProfilePagerScrollCoroutine(pagerState, page)(this)
            }
            3 -> scope.launch {
                pagerState.pagerScrollAction(page)
            }
            4 -> scope.launch {
                pagerState.ScrollToPageCoroutine(page)
            }
            5 -> scope.launch {
                MediaCenterDetailPagerScrollCoroutine(pagerState, page).invoke()
            }
            6 -> scope.launch {
                QuranPagerScrollCoroutine(pagerState, page)
            }
            7 -> scope.launch {
                QuranMemorizationPagerScrollCoroutine(pagerState, page)(this)
            }
            8 -> scope.launch {
                ServicesPagerScrollCoroutine(pagerState, page).run()
            }
            else -> scope.launch {
                SettingsPagerScrollCoroutine(pagerState, page)(this)
            }
        }
    }
}
