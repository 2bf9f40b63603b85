/*
 * Gates the condolences screen on sign-in. It waits on the view model's user-details flow and
 * shows a loading indicator until the first value arrives. Then it either installs the app bar or
 * routes to login. Once settled, it renders content inside OnlineComponent based on the view
 * model's load state, and the alert's dismissal clears the view model's error message.
 */
package com.velleza.android.ui.condolences

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.ui.base.AppBarState
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.createAppBarState
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.StatusAlert
import com.velleza.android.util.LoadState
import com.velleza.android.util.Utils

@Composable
fun CondolencesContent(
    viewModel: CondolencesViewModel,
    onRouteClick: (String) -> Unit
) {
    Text("CondolencesContent")
}

@Composable
fun CondolencesScreen(
    index: Int = 0,
    onRouteClick: (String) -> Unit,
    onComposing: (AppBarState) -> Unit,
    model: CondolencesViewModel = hiltViewModel(),
) {
    // Logs the name of the calling composable
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)

    // LoadState.Loading is the initial value, so the spinner shows until the flow's first
    // emission; a null emission is treated as signed out.
    val userDetails = model.statusFlow.collectAsState(LoadState.Loading).value

    if (userDetails == LoadState.Loading)
        AwqafLoading()
    else {

        // Keyed on userDetails, so the app-bar or login call reruns only when the user details
        // change, not on every recomposition.
        LaunchedEffect(userDetails) {
            // A signed-in user gets the app bar with its logout button; otherwise login, with the
            // goto parameter bringing the user back to condolences (LoginRedirectCoroutine).
            if (userDetails != null) {
                onComposing(createAppBarState("condolences", onRouteClick))
            } else {
                onRouteClick("login?goto=condolences")
            }
        }

        val loadState = model.loadState.collectAsState().value
        val errorMessage = model.errorMessage.collectAsState().value
        OnlineComponent {
            when (loadState) {

                LoadState.Loading -> AwqafLoading()
                else -> {
                    CondolencesContent(model, onRouteClick)
                    if (loadState == LoadState.Error) {
                        // Only Error adds the alert, drawn alongside the content rather than
                        // replacing it; dismissing it clears errorMessage but leaves loadState
                        // unchanged.
                        StatusAlert(message = errorMessage) { model.errorMessage.value = null }
                    }
                }
            }
        }
    }
}
