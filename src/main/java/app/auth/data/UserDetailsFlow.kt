/*
 * Sends every stored user-data emission through an AccountDetailsCollector that wraps this
 * collector.
 */
package app.auth.data

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Any?>.collectUserDetails(repository: SsoSessionRepository) {
    val flow = repository.preferences.userDataFlow
    flow.collect(AccountDetailsCollector(this))
}
