/*
 * Watches the pager's current page and hands each new value to a ServiceIndexCollector, which
 * records it and loads that owner's service cards.
 */
package com.velleza.android.ui.services

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.State
import com.velleza.android.data.entities.ServiceCard

internal class PagerSelectionEffect(
    private val viewModel: ServiceViewModel,
    private val servicesState: State<List<ServiceCard.Owner>>,
    private val pagerState: PagerState
) {
    suspend fun run() {
        // snapshotFlow emits only when the page read changes, so staying on one page starts no new
        // load.
        snapshotFlow { pagerState.currentPage }
            .collect(ServiceIndexCollector(viewModel, servicesState))
    }
}
