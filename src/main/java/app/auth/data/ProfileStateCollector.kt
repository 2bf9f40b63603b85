/*
 * Re-emits the ssoUser field of each stored user-data value into the given collector.
 */
package app.auth.data

import kotlinx.coroutines.flow.FlowCollector

class ProfileStateCollector(private val repository: SsoSessionRepository) {

    suspend fun collect(collector: FlowCollector<Any?>) {
        repository.preferences.userDataFlow.collect { collector.emit(it.ssoUser) }
    }
}
