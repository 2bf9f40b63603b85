/*
 * Wraps one of four user actions chosen by kind: passing a date or a gender to a callback,
 * launching feedback submission on a view model, or routing to login or signup. The first
 * constructor always sets kind 2; the second takes kind from the caller. isRegistered gates or
 * steers each branch.
 */
package com.velleza.android.ui.components

import androidx.lifecycle.viewModelScope
import com.velleza.android.data.entities.Master
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.hajjservices.hajjfeedback.submitFeedback
import com.velleza.android.ui.hajjservices.hajjfeedback.HajFeedbackViewModel
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserActionCallback : () -> Unit {
    val kind: Int
    val target: Any?
    val argument: Any?
    val isRegistered: Boolean

    constructor(details: Sso.UserDetails, model: HajFeedbackViewModel, isRegistered: Boolean) {
        kind = 2
        target = details
        argument = model
        this.isRegistered = isRegistered
    }

    /**
     * Kind 2 belongs to the first constructor only, since branch 2 casts target to Sso.UserDetails
     * rather than to a function.
     */
    constructor(isRegistered: Boolean, action: Function1<*, *>, argument: Any?, kind: Int) {
        this.kind = kind
        this.isRegistered = isRegistered
        target = action
        this.argument = argument
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                // Unregistered users get no callback for kinds 0 and 1.
                if (isRegistered) (target as (LocalDate) -> Unit)(argument as LocalDate)
            }

            1 -> {
                if (isRegistered) (target as (Master.Gender) -> Unit)(argument as Master.Gender)
            }

            2 -> {
                val userAutoID = (target as Sso.UserDetails).userAutoID
                if (userAutoID != null) {
                    val onResult = {}
                    val model = argument as HajFeedbackViewModel
                    // Submission runs in the view model's scope and is skipped when the user has
                    // no userAutoID.
                    model.viewModelScope.launch(
                        block = { model.submitFeedback(userAutoID, isRegistered, onResult) }
                    )
                }
            }

            else -> {
                val onRegister = target as (String) -> Unit
                val goToRoute = argument as String
                // With route profile, a registered user goes to login?goto=profile and others to
                // signup?goto=profile.
                if (isRegistered) onRegister("login?goto=".plus(goToRoute))
                else onRegister("signup?goto=".plus(goToRoute))
            }
        }
    }
}
