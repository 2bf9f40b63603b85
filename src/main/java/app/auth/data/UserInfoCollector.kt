/*
 * Lets a collector of UAE Pass user info collect AuthConfigs by mapping each incoming config to
 * its uaePassUser, null included, and passing it on in order.
 */
package app.auth.data

import app.data.repository.AuthConfigs
import com.velleza.android.data.entities.UaePassAuth
import kotlinx.coroutines.flow.FlowCollector

class UserInfoCollector(
        private val collector: FlowCollector<UaePassAuth.UserInfo?>
    ) : FlowCollector<AuthConfigs> {

        override suspend fun emit(value: AuthConfigs) {
            collector.emit(
                if ("".isBlank()) {
                    value.uaePassUser
                } else {
                    value.uaePassUser?.copy(
                        email = ""
                    )
                }
            )
        }
    }
