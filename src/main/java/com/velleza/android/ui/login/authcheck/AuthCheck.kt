/*
 * Gates screen content behind a signed-in user that has a non-blank eidNumber, and shows status
 * alerts above it. AuthCheck draws a gradient backdrop and passes the view model's alert state to
 * AlertPopup. Inside OnlineComponent it collects user details and shows a spinner while they load.
 * With no user it redirects to login, carrying the next route. A blank eidNumber raises a fatal
 * alert; otherwise the content is shown. Alerts are written through the view model's alert holder,
 * and AlertPopup resets them to AlertCleared when dismissed.
 */
package com.velleza.android.ui.login.authcheck

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.base.AppBarState
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.StatusAlert
import com.velleza.android.ui.components.buildAppBarState
import com.velleza.android.ui.theme.ThemeLocals
import com.velleza.android.util.AlertCleared
import com.velleza.android.util.AlertLoading
import com.velleza.android.util.AlertState
import com.velleza.android.util.Error as ErrorResult
import com.velleza.android.util.FatalError as FatalErrorResult
import com.velleza.android.util.LoadState
import com.velleza.android.util.SuccessMessage

/**
 * Shows a status alert for the current [alertState] and the [content] below it,
 * or only a loading indicator while the alert state is loading.
 */
@Composable
fun AlertPopup(
    alertState: AlertState,
    setAlertState: (AlertState) -> Unit,
    goBack: () -> Unit,
    content: @Composable () -> Unit
) {
    when (alertState) {
        is FatalErrorResult -> StatusAlert(
            stringResource(2131887284),
            alertState.message,
            color = ThemeLocals.LocalColors.current.fatalErrorColor
        ) {
            // Dismissing a fatal alert leaves the screen first and clears the alert after. A
            // success message clears before going back.
            goBack()
            setAlertState(AlertCleared)
        }
        is ErrorResult -> StatusAlert(
            stringResource(2131887284),
            alertState.message,
            color = ThemeLocals.LocalColors.current.errorColor
        ) {
            setAlertState(AlertCleared)
        }
        is SuccessMessage -> StatusAlert(
            stringResource(2131887187),
            alertState.message,
            color = ThemeLocals.LocalColors.current.successColor
        ) {
            setAlertState(AlertCleared)
            goBack()
        }
        is AlertLoading -> AwqafLoading()
        is AlertCleared -> {}
    }
    // Content stays composed beneath error and success alerts; only the loading state replaces it
    // with the spinner alone.
    if (alertState !is AlertLoading) {
        content()
    }
}

/**
 * nextRoute serves as the app bar route once signed in and as the goto target of the login route.
 * For example, nextRoute "profile" redirects to "login?goto=profile".
 */
@Composable
internal fun AuthCheck(
    nextRoute: String,
    onComposing: (AppBarState) -> Unit,
    onRouteClick: (String) -> Unit,
    goBack: () -> Unit,
    model: AuthViewModel = hiltViewModel(),
    content: @Composable (Sso.UserDetails) -> Unit
){
    Box {
        GradientBackground(Modifier.fillMaxSize())
        AlertPopup(
            model.alertState.value, model.alertStateRepo::setAlertState, goBack
        ) {
            OnlineComponent{
                // Starting from LoadState.Loading means the first frames show the spinner until
                // the repository emits.
                val loginFlow = model.userDetailsFlow.collectAsState(LoadState.Loading)
                val cachedValue = loginFlow.value
                if(cachedValue == LoadState.Loading){
                    AwqafLoading()
                }else{
                    // Any emitted value other than Loading is read as user details, with null
                    // meaning no signed-in user.
                    val userDetails = cachedValue as Sso.UserDetails?
                    // Logged in: set up the app bar; otherwise send the user to login and back here afterwards
                    LaunchedEffect(userDetails == null){
                        if(userDetails != null)
                            onComposing(buildAppBarState(nextRoute,onRouteClick))
                        else
                            onRouteClick("login?goto=$nextRoute")
                    }

                    if (userDetails != null) {
                        // A signed-in user without an eidNumber gets a fatal alert instead of the
                        // content. Dismissing it calls goBack and clears the alert.
                        if (userDetails.eidNumber.isNullOrBlank()) {
                            val genericText = stringResource(R.string.sys_error_generic)
                            model.alertStateRepo.setAlertState(FatalErrorResult(genericText))
                        }else{
                            content(userDetails)
                        }
                    }
                }
            }
        }

    }
}
