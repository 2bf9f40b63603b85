package com.velleza.android.ui.hajjoperator.announcementpermit.issue

import com.velleza.android.util.LoadState
import kotlinx.coroutines.flow.firstOrNull

suspend fun IssueAnnouncementPermitViewModel.loadAccountCoroutine() {
    loadingState.value = LoadState.Loading

    val accountDetails = ssoAuthUseCase.observeCountries().firstOrNull()
    // A missing account or org id, or false from issueAnnouncementPermit, ends the load with
    // loadingState Error, whose alert loads again when dismissed.
    val orgId = accountDetails?.orgID ?: return run { loadingState.value = LoadState.Error }

    if (!issueAnnouncementPermit(orgId))
        return run { loadingState.value = LoadState.Error }


    loadHamlaDetails(orgId)
    loadAdvertisementMasters()

    loadingState.value = LoadState.Completed
}
