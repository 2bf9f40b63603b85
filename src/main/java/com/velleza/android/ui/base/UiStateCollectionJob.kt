package com.velleza.android.ui.base

/**
 * Suspends while preferencesFlow emits, passing each value to ViewModelStateCollector.
 */
internal suspend fun UiStateCollectionJob(viewModel: MainViewModel) {
    val mainViewModel = viewModel
    val prefRepository = mainViewModel.userPrefRepo
    prefRepository.preferencesFlow.collect(
        ViewModelStateCollector(
            mainViewModel
        )
    )
}
