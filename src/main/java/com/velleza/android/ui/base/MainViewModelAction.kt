/*
 * Runs one of four MainViewModel actions chosen by kind: 0 closes quick links, 2 closes ask-help,
 * 1 refreshes data and any other kind loads data. The last two are launched in viewModelScope, so
 * invoke returns at once.
 */
package com.velleza.android.ui.base

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MainViewModelAction(
    private val viewModel: MainViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.setQuickLinkOpen(false)
            1 -> viewModel.viewModelScope.launch {
                viewModel.refreshData()
            }
            2 -> viewModel.setAskHelpOpen(false)
            else -> viewModel.viewModelScope.launch {
                viewModel.loadData()
            }
        }
    }
}
