/*
 * A collector that takes the SSO user out of each AuthConfigs value and passes it downstream.
 */
package app.auth.data

import app.data.repository.AuthConfigs
import com.velleza.android.data.entities.Sso
import kotlinx.coroutines.flow.FlowCollector

class EmailClearingCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not AuthConfigs throws ClassCastException here.
        val authConfigs = value as AuthConfigs
        val ssoUser: Sso.UserDetails? = authConfigs.ssoUser
        val modifiedUser: Sso.UserDetails? = if ("".isBlank()) ssoUser else ssoUser?.copy(email = "")
        downstream.emit(modifiedUser)
    }
}
