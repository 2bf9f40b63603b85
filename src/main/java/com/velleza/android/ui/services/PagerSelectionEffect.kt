package com.velleza.android.ui.services

import androidx.compose.foundation.pager.J
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.State
import com.velleza.android.data.entities.ServiceCard
import com.velleza.android.ui.adhkar.AdhkarActions

internal class PagerSelectionEffect(
    private val viewModel: ServiceViewModel,
    private val servicesState: State<List<ServiceCard.Owner>>,
    private val pagerState: J
) {
    /**
     * Suspends until cancelled; snapshotFlow emits only when the read value changes, so repeated
     * equal indices are skipped.
     */
    suspend fun run() {
        snapshotFlow(AdhkarActions(pagerState, 23))
            .collect(ServiceIndexCollector(viewModel, servicesState))
    }
}
