/*
 * Exposes the view model's user preference flow as a Flow of Any?. Each collect starts a new
 * collection of that flow through an EventFlowHandler wrapping the caller's collector.
 */
package com.velleza.android.ui.preachingrequest

import app.auth.data.EventFlowHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ModelFlowCollector(private val model: PreachingRequestViewModel) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        model.userPreferences.flow.collect(EventFlowHandler(collector, 5))
    }
}
