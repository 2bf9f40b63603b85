package com.velleza.android.ui.base

/**
 * Suspends while settingsFlow emits, passing each value to ViewModelStateCollector.
 */
internal suspend fun UiStateCollectionJob(viewModel: MainViewModel) {
    val mainViewModel = viewModel
    val prefRepository = mainViewModel.userPrefRepo
    prefRepository.settingsFlow.collect(
        ViewModelStateCollector(
            mainViewModel
        )
    )
}
