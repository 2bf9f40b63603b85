package com.velleza.android.ui.hajjoperator.announcementpermit.issue

import com.velleza.android.util.LoadState
import kotlinx.coroutines.flow.firstOrNull

suspend fun IssueAnnouncementPermitViewModel.loadAccountCoroutine() {
    loadingState.value = LoadState.Loading

    val accountDetails = ssoAuthUseCase.observeCountries().firstOrNull()
    // A missing account or org id, or false from issueAnnouncementPermit, returns with
    // loadingState still Loading.
    val orgId = accountDetails?.orgID ?: return

    if (!issueAnnouncementPermit(orgId))
        return


    loadHamlaDetails(orgId)
    loadAdvertisementMasters()

    loadingState.value = LoadState.Completed
}
