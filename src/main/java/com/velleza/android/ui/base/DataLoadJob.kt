/*
 * Has the view model's use case show the general survey.
 */
package com.velleza.android.ui.base

internal suspend fun DataLoadJob(viewModel: MainViewModel) {
    val mainViewModel = viewModel
    val useCase = mainViewModel.customerPulseUseCase
    useCase.showGeneralSurvey()
}
