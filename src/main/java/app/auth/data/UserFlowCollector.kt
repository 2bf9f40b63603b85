/*
 * Feeds each stored user-data value to a SessionStateCollector built around the given collector.
 */
package app.auth.data

import kotlinx.coroutines.flow.FlowCollector

class UserFlowCollector(private val repository: SsoSessionRepository) {

    suspend fun collect(collector: FlowCollector<Any?>) {
        repository.preferences.userDataFlow.collect(SessionStateCollector(collector))
    }
}
