/*
 * Syncs shared screen state to the current route. It clears the popup and quick link flags, picks
 * the top bar and bottom bar modes from the route pattern, logs analytics, installs the app bar
 * actions, hides both bottom sheets and then notifies the view model. It suspends while the sheets
 * animate, so the final notification starts only after both are hidden.
 */
package com.velleza.android.ui.base

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.google.firebase.analytics.ktx.logEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.velleza.android.ui.base.NavigationBarMode as TopBarType

suspend fun BaseScreenEffect(
    viewModel: MainViewModel,
    sheetState: ModalBottomSheetState,
    otherSheetState: ModalBottomSheetState,
    currentRoute: State<String>,
    coroutineScope: CoroutineScope,
    navController: NavHostController,
    appBarState: MutableState<AppBarState>
) {
    viewModel.setPopupOpen(false)
    viewModel.setQuickLinkOpen(false)

    val route = currentRoute.value
    // Routes are matched as exact pattern strings, not filled-in paths. For example
    // "news?slug={slug}" gives None, and any pattern not listed gets SearchAndRating.
    viewModel._uiState.value = viewModel.uiState.value.copy(
        topBarType = when (route) {
            "login?goto={goto}",
            "signup?goto={goto}",
            "uaepasslogin?goto={goto}",
            "userlinkingpopup?goto={goto}",
            "awqafapp://uaepass?code={code}&state={state}&error={error}&sp={sp}&tenantDomain={tenantDomain}&url={url}&status={status}&sessionDataKey={sessionDataKey}&relyingParty={relyingParty}",
            "userlinkingform?goto={goto}",
            "forgotpassword?goto={goto}",
            "registration" -> TopBarType.BackOnly

            "news?slug={slug}",
            "waqfawareness/{id}",
            "album?slug={slug}",
            "waqfrent/{id}" -> TopBarType.None

            "studentpayment?url={url}&transactionaid={transactionaid}" -> TopBarType.BackOnly
            else -> TopBarType.SearchAndRating
        }
    )

    val bottomBarRoute = currentRoute.value
    // Only the listed patterns show the bottom bar, so "quranbook/{page}" and any unknown route
    // hide it.
    viewModel._uiState.value = viewModel.uiState.value.copy(
        showBottomBar = when (bottomBarRoute) {
            "home" -> true
            "quranbook/{page}" -> false
            "quran/{page}",
            "services",
            "nearestmosque",
            "settings" -> true

            else -> false
        }
    )

    val screenName = currentRoute.value
    viewModel.firebaseAnalytics.logEvent("screen_view") {
        param("screen_name", screenName)
        param("screen_class", screenName)
    }
    // The route is also logged as its own event, reduced to letters and digits and cut to 40 characters
    val eventName = screenName.filter { it.isLetterOrDigit() }
    viewModel.firebaseAnalytics.logEvent(
        if (eventName.length >= 40) eventName.substring(0..39) else eventName
    ) {}

    appBarState.value = AppBarState(actions = {
        MainScreenContent(coroutineScope, viewModel, navController)
    })
    sheetState.hide()
    // The two hides run one after the other, and each suspends until its sheet settles.
    otherSheetState.hide()
    // Launched in viewModelScope, so the effect returns without waiting for this call to finish.
    viewModel.viewModelScope.launch {
        viewModel.onScreenChanged()
    }
}
