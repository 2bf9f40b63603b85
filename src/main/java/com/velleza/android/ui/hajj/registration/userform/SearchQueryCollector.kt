/*
 * Looks up the relative for each RelationIdChanged that no other event follows within 350 ms;
 * other events are ignored.
 */
package com.velleza.android.ui.hajj.registration.userform

import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.debounce

internal suspend fun searchQueryCollector(viewModel: HajjRegistrationViewModel) {
    viewModel.events
        .receiveAsFlow()
        .debounce(350L)
        .collect { event ->
            when (event) {
                is RelationIdChanged -> viewModel.lookupRelative(event.value)
                else -> {}
            }
        }
}
