package com.velleza.android.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.util.Language
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import android.os.Bundle
import androidx.compose.material.ModalBottomSheetState
import androidx.datastore.preferences.core.edit
import androidx.navigation.NavHostController
import app.data.repository.PreferenceKeys
import com.velleza.android.AskHelpDestination
import com.google.firebase.analytics.ktx.logEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.data.repository.DevConfigStore
import app.data.repository.RemoteConfigHelper as RemoteConfigRepository
import app.data.repository.SettingsStore as UserPrefRepository
import app.auth.data.SurveyService

class MainViewModel(
    val firebaseAnalytics: FirebaseAnalytics,
    val customerPulseUseCase: SurveyService,
    val userPrefRepo: UserPrefRepository,
    val devConfigRepo: DevConfigStore,
    val remoteConfigRepo: RemoteConfigRepository,
) : ViewModel() {

    val mutableState = MutableStateFlow(
        MainScreenState(
            donation = null,
            // Until the stored language arrives, the one applied last: a new activity of the
            // running app (as a link opens) keeps the user's, where Arabic was applied to its screens.
            lang = locale.currentLanguage(),
            isAskHelpOpen = false,
            isQuickLinkOpen = false,
            viewSplash = false,
            drawerGestureEnabled = false,
            isBottomBarVisible = false,
            topBarStyle = NavigationBarMode.SearchAndRating
        )
    )

    /**
     * Read-only view for the UI. mutableState stays public because top-level jobs such as
     * SetProjectStateJob write it directly.
     */
    val state: StateFlow<MainScreenState> = mutableState.asStateFlow()

    fun setAskHelpOpen(open: Boolean) {
        // copy() changes only this flag and keeps every other field.
        mutableState.value = mutableState.value.copy(isAskHelpOpen = open)
    }

    fun setQuickLinkOpen(open: Boolean) {
        mutableState.value = mutableState.value.copy(isQuickLinkOpen = open)
    }

    /** The project the donation sheet's form is for (source: 1 from the home slide, 0 from its detail). */
    fun selectDonation(project: com.velleza.android.data.entities.Donation.Project, source: Int) {
        mutableState.value = mutableState.value.copy(donation = project)
    }

    /** The donation form's next page (the payment page's route). */
    fun openDonationWithId(route: String, navController: NavHostController) = navigate(route, navController)

    /** Whether the language has been chosen; false shows the language selection. */
    val flow: Flow<Boolean> = devConfigRepo.configsFlow.map { it.isLangSelected }

    /** Stores the chosen language (its code) and marks the choice made. */
    fun dismissLangSelection(code: String) {
        viewModelScope.launch {
            userPrefRepo.setLanguage(Language.values().firstOrNull { it.code == code } ?: Language.Arabic)
            devConfigRepo.dataStore.edit { it[PreferenceKeys.isLangSelected] = true }
        }
    }

    fun dismissSplash() {
        mutableState.value = mutableState.value.copy(viewSplash = false)
    }

    /** A route the remote config lists as disabled is neither shown nor opened. */
    fun checkRouteDisabled(route: String): Boolean = remoteConfigRepo.isServiceDisabled(route)

    /**
     * Opens a route from the shell: the ask-help route opens its popup, a disabled route is
     * refused, any other is navigated to.
     */
    fun navigate(route: String, navController: NavHostController) {
        if (!routeHandler.handle(route)) navController.navigate(route)
    }

    /**
     * The routes the shell keeps to itself: handle opens the ask-help popup for its route and
     * refuses a disabled route, true for both; any other route is left to the caller to navigate
     * to (false).
     */
    val routeHandler = RouteHandler()

    inner class RouteHandler {
        fun handle(route: String): Boolean = when {
            route == AskHelpDestination.INSTANCE.pattern -> { setAskHelpOpen(true); true }
            checkRouteDisabled(route) -> true
            else -> false
        }
    }

    fun openSearch() = navigateTo.tryEmit("search")

    /** Settles the splash flag again from the time the splash was last shown (ExpiryCheckJob). */
    suspend fun refreshData() = ExpiryCheckJob(this)

    /** Loads the general survey through the customer-pulse use case (DataLoadJob). */
    suspend fun loadData() = DataLoadJob(this)

    /** Routes the shell asks the host to open (search); MainScreen collects them. */
    val navigateTo = kotlinx.coroutines.flow.MutableSharedFlow<String>(extraBufferCapacity = 1)

    /**
     * Sets the bars for the route now shown and logs the screen view. Routes must match the
     * navigation patterns exactly, placeholders included.
     */
    fun onRouteChanged(route: String?, arguments: Bundle?) {
        val screen = route ?: return
        mutableState.value = mutableState.value.copy(
            topBarStyle = when (screen) {
                "login?goto={goto}",
                "signup?goto={goto}",
                "uaepasslogin?goto={goto}",
                "userlinkingpopup?goto={goto}",
                "awqafapp://uaepass?code={code}&state={state}&error={error}&sp={sp}&tenantDomain={tenantDomain}&url={url}&status={status}&sessionDataKey={sessionDataKey}&relyingParty={relyingParty}",
                "userlinkingform?goto={goto}",
                "forgotpassword?goto={goto}",
                "registration",
                "studentpayment?url={url}&transactionaid={transactionaid}" -> NavigationBarMode.BackOnly
                "news?slug={slug}",
                "waqfawareness/{id}",
                "album?slug={slug}",
                "waqfrent/{id}" -> NavigationBarMode.None
                else -> NavigationBarMode.SearchAndRating
            },
            isBottomBarVisible = screen in listOf("home", "quran/{page}", "services", "nearestmosque", "settings"),
        )
        firebaseAnalytics.logEvent("screen_view") {
            param("screen_name", screen)
            param("screen_class", screen)
        }
    }

    fun setDrawerGestureEnabled(enabled: Boolean) {
        mutableState.value = mutableState.value.copy(drawerGestureEnabled = enabled)
    }

    suspend fun showBottomSheet(sheetState: ModalBottomSheetState) = sheetState.show()

    /** A route picked from the drawer's header (profile, sign-in). */
    fun onDrawerAction(route: String) = navigateTo.tryEmit(route)

    /** The ask-help popup closes and opens the picked route. */
    fun sendAskHelpRequest(route: String, navController: NavHostController) {
        setAskHelpOpen(false)
        navigate(route, navController)
    }

    fun updateShouldOpenRequest() = setAskHelpOpen(false)

    fun openCustomerPulse() {
        viewModelScope.launch { customerPulseUseCase.showGeneralSurvey() }
    }

    fun onDrawerItemSelected(item: DrawerItem, navController: NavHostController) {
        navigate(item.route, navController)
    }

    /** Signs out through the UAE PASS logout route, which comes back home. */
    fun logout() = navigateTo.tryEmit("uaepasslogout/logout?goto=home")

    /**
     * Runs UiStateCollectionJob in viewModelScope, so it is cancelled when this ViewModel is
     * cleared.
     */
    init {
        viewModelScope.launch {
            UiStateCollectionJob(this@MainViewModel)
        }
    }
}
