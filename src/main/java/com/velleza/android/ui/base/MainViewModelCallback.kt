/*
 * Adapts single-argument callbacks to MainViewModel, casting value according to kind. Kinds 0, 1,
 * 3 and 6 pass a string route to routeHandler.handle and return its result. Kind 2 sets ask-help
 * open, 4 changes the search flag, 5 opens quick links whatever boolean arrives, and others save
 * the language in a coroutine. The non-route kinds return Unit.
 */
package com.velleza.android.ui.base

import androidx.lifecycle.viewModelScope
import com.velleza.android.util.Language
import kotlinx.coroutines.launch

class MainViewModelCallback(
    private val viewModel: MainViewModel,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> viewModel.routeHandler.handle(value as String)
            1 -> viewModel.routeHandler.handle(value as String)
            2 -> {
                viewModel.setAskHelpOpen(value as Boolean)
                Unit
            }
            3 -> viewModel.routeHandler.handle(value as String)
            4 -> {
                val state = viewModel.mutableState
                // copy builds a new state object with only isSearchOpen changed, so assigning it
                // notifies observers while keeping all other fields.
                state.value = state.value.copy(isSearchOpen = value as Boolean)
                Unit
            }
            5 -> {
                value as Boolean
                viewModel.setQuickLinkOpen(true)
                Unit
            }
            6 -> viewModel.routeHandler.handle(value as String)
            else -> {
                val language = value as Language
                viewModel.viewModelScope.launch {
                    viewModel.userPrefRepo.setLanguage(language)
                }
                Unit
            }
        }
    }
}
