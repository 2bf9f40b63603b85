/*
 * Sends the view model's event channel through a 350 ms debounce, so only the last field event of
 * each quiet burst is validated.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit.issue

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow

class AnnouncementPermitDebounceCollector(private val viewModel: IssueAnnouncementPermitViewModel) {
    suspend fun run() {
        viewModel.events
            .receiveAsFlow()
            .debounce(350L)
            .collect { viewModel.validateField(it) }
    }
}
