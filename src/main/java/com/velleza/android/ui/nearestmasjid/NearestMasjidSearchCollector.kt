package com.velleza.android.ui.nearestmasjid

import app.collect.ViewStateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow

suspend fun collectNearestMasjidSearches(scope: CoroutineScope, viewModel: NearestMasjidViewModel) = viewModel
    .requestChannel
    .receiveAsFlow()
    .debounce(350)
    .collect(ViewStateCollector(scope, viewModel, 21))
