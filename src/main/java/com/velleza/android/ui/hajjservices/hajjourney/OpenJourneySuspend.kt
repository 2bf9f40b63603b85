/*
 * A suspend function object that opens the Hajj journey only for a signed-in user with an
 * eidNumber. Without one, it sends the login route with a goto back to hajjourney. With one, it
 * waits for loadHajjJourney to finish and only then gives onNavigate an app bar state for the
 * hajjourney route.
 */
package com.velleza.android.ui.hajjservices.hajjourney

import androidx.compose.runtime.State
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.base.AppBarState
import com.velleza.android.ui.components.createAppBarState
import kotlinx.coroutines.CoroutineScope

internal class OpenJourneySuspend(
    private val model: HajJourneyViewModel,
    private val onNavigate: (AppBarState) -> Unit,
    private val onLoginRedirect: (String) -> Unit,
    private val userState: State<Sso.UserDetails?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val userId = userState.value?.eidNumber

        if (userState.value == null || userId == null) {
            onLoginRedirect("login?goto=" + "hajjourney")
        } else {
            // Suspends until the load finishes, so onNavigate runs after hajjDetailsState has been
            // updated.
            model.loadHajjJourney(userId)
            onNavigate(createAppBarState("hajjourney", onLoginRedirect))
        }
    }
}
