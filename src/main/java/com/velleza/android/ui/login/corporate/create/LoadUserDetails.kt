package com.velleza.android.ui.login.corporate.create

import com.velleza.android.util.LoadState
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun LoadUserDetails(model: CreateOrganizationViewModel) {
    model.screenState.value = LoadState.Loading
    model.resetForm()
    // Only the first emission is taken. If it is null or the flow ends empty, ssoUser is left
    // unchanged.
    val sso = model.auth.firstOrNull()
    if (sso != null) model.formState.ssoUser.value = sso
    CreateOrganizationViewModel.loadMasterData(model)
    // A failed master-data load has already set Error; it stays so that its alert shows.
    if (model.screenState.value != LoadState.Error) model.screenState.value = LoadState.Completed
}
