/*
 * Builds the app's root screen, which shows language selection, then the landing splash, then the
 * main scaffold, depending on view model state. The scaffold holds a top bar, a bottom bar, a
 * docked home button, a drawer, a navigation host and several bottom sheets and popups. BaseScreen
 * creates the navigation controller and passes it to the view model's navigate calls and to
 * navigateToHome. Each route change sets the status bar color, resets the top bar actions, hides
 * two of the sheets and decides whether back is intercepted. The composables read MainViewModel's
 * state flow and send user events back to it.
 */
package com.velleza.android.ui.base

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.FabPosition
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.velleza.android.R
import com.velleza.android.Route
import com.velleza.android.EServicesRoute
import com.velleza.android.navigation.AwqafNavHost
import com.velleza.android.ui.askhelp.AskHelpPopup
import com.velleza.android.ui.components.Animated
import com.velleza.android.ui.home.donation.DonationBottomSheet
import com.velleza.android.ui.landing.LandingScreen
import com.velleza.android.ui.landing.LangSelectionScreen
import com.velleza.android.ui.theme.LocalAwqafColorPalette
import com.velleza.android.util.Utils
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.launch

/**
 * Shows language selection while vm.flow emits false. The initial value of true keeps that screen
 * hidden until the flow's first emission. The splash appears only while state.viewSplash is set
 * and isHajjComplete is false, so a true isHajjComplete goes straight to BaseScreen.
 */
@Composable
fun MainScreen(
    isHajjComplete: Boolean,
    model: MainViewModel = hiltViewModel()
) {
    val vm = model
    // Passes a method name taken from the current thread's stack trace to the composition logger;
    // which frame index 2 names depends on the call depth at this point.
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)
    Surface(
        color = MaterialTheme.colors.primary
    ) {
        val langState = vm.flow.collectAsState(initial = true)
        if (!langState.value) {
            LangSelectionScreen(Modifier, vm::dismissLangSelection)
        } else {
            val state by vm.state.collectAsState()
            if (state.viewSplash && !isHajjComplete) {
                LandingScreen { vm.dismissSplash() }
            } else {
                BaseScreen(
                    isHajjComplete = isHajjComplete
                )
            }
        }
    }
}

// Routes that are popped back to home while keeping their saved state
private val NonHomeRoutes = listOf(
    "hajjdashboard",
    "profile",
    "buildingmasjid",
    "login?goto={goto}",
    "uaepasslogin?goto={goto}",
    "quranregistrationtypeselection",
    "corporatelogin?servicecode={servicecode}&goto={goto}",
    "hajjoperatordashboard",
    "condolences",
    "hajjourney"
)

/**
 * Routes in NonHomeRoutes pop back to "home" and save the popped entries' state for later restore.
 * If "home" is not on the stack, popBackStack returns false, and the code navigates to home after
 * popping up to the graph's start destination. Any other route pops only one entry, so a route two
 * levels deep returns to its previous screen rather than to home.
 */
fun navigateToHome(navController: NavHostController) {
    if (NonHomeRoutes.contains(navController.currentDestination?.route)) {
        val popped = navController.popBackStack("home", inclusive = false, saveState = true)
        if (!popped) {
            // Home is not on the back stack: navigate to it instead
            navController.navigate("home") {
                popUpTo(navController.graph.findStartDestination().id) {
                    saveState = true
                }
                launchSingleTop = true
            }
        }
        return
    }
    // First try to pop back from current route, unless it is the only entry on the stack
    if (navController.previousBackStackEntry != null && navController.popBackStack()) {
        return
    }
    // If nothing could be popped, directly navigate to home
    navController.navigate("home") {
        launchSingleTop = true
    }
}

/**
 * This check is broader than NonHomeRoutes: any non-null route other than "home" counts, so a
 * detail route and "profile" both return true.
 */
fun isNonHomeRoute(currentRoute: String?) =
    currentRoute != null && currentRoute != "home"

/**
 * Owns the scaffold, the navigation controller and three independent modal sheet states. It
 * derives the current route from the back stack and wires the user's actions to the view model.
 */
@SuppressLint("UnusedContentLambdaTargetStateParameter", "UnrememberedMutableState")
@Composable
fun BaseScreen(
    isHajjComplete: Boolean,
    modifier: Modifier = Modifier,
    model: MainViewModel = hiltViewModel()
) {
    val vm = model

    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)

    val scaffoldState = rememberScaffoldState()
    val navController: NavHostController = rememberNavController()
    val scope = rememberCoroutineScope()

    val backStackEntry = navController.currentBackStackEntryAsState()

    // derivedStateOf makes readers recompose only when the route string changes, not on every new
    // back stack entry with the same route.
    val route = remember {
        derivedStateOf {
            backStackEntry.value?.destination?.route
        }
    }

    // Actions shown at the end of the top bar
    val topBarActions = remember {
        // Starts as AppBarState(null), so no actions are shown until the first route effect sets
        // them.
        mutableStateOf(AppBarState(null))
    }

    // region MODAL BOTTOM SHEET

    val donationSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // The activity sheet and the status inquiry sheet are hidden on each route change. The
    // donation sheet is not hidden; it is only composed on home and donation detail routes.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val contentSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    val context = LocalContext.current

    setStatusBarColor(route.value)

    val state by vm.state.collectAsState()

    // Restarts on every route change. The default profile and search actions replace whatever a
    // screen set before, and a screen can replace them again through the host's onNavigate
    // callback.
    LaunchedEffect(route.value) {
        if (sheetState.isVisible) sheetState.hide()
        if (contentSheetState.isVisible) contentSheetState.hide()
        vm.onRouteChanged(route.value, backStackEntry.value?.arguments)
        topBarActions.value = AppBarState {
            CommonAppBarActions(
                onAction = { scope.launch { vm.openSearch() } },
                onNavigate = { vm.navigate(it, navController) }
            )
        }
    }

    // Runs on first composition and again whenever the language in state changes.
    LaunchedEffect(state.lang) {
        Utils.setLocale(context, state.lang)
    }

    // Set to true as soon as a NonHomeRoutes route opens, so the first back press there is
    // consumed by the BackHandler below instead of the navigation host.
    var backPressedOnce by remember {
        mutableStateOf(false)
    }

    // The routes that are popped back to home arm it as they open.
    LaunchedEffect(route.value) { backPressedOnce = NonHomeRoutes.contains(route.value) }

    val drawerEnabled: Boolean = state.drawerGestureEnabled

    // Routes the view model asks for without a controller of its own (search, drawer header, logout).
    LaunchedEffect(navController) {
        // rememberNavController keeps the same controller across recompositions, so this collector
        // starts once and runs for as long as BaseScreen stays composed.
        vm.navigateTo.collect { vm.navigate(it, navController) }
    }

    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            Animated({ state.topBarStyle == NavigationBarMode.Always }, { 0 }) {
                val cardTitle = getTitle(currentRoute = route.value)
                AwqafTopBar(
                    Modifier,
                    cardTitle,
                    {
                        // On a non-home route the navigation icon goes home; on home, or with no
                        // route, it opens the drawer.
                        if (isNonHomeRoute(backStackEntry.value?.destination?.route)) {
                            navigateToHome(navController)
                        } else {
                            scope.launch { scaffoldState.drawerState.open() }
                        }
                    },
                    { isNonHomeRoute(route.value) },
                    { backStackEntry.value?.destination?.route != null }
                ) {
                    topBarActions.value.actions?.invoke()
                }
            }
            if (state.topBarStyle == NavigationBarMode.BackOnly) {
                // Back here uses navigateUp, which moves up one level. It does not go through
                // navigateToHome.
                BackOnlyTopBar(
                    { navController.navigateUp() },
                    Modifier,
                    getTitle(currentRoute = route.value)
                )
            }
        },
        bottomBar = {
            Animated({ state.isBottomBarVisible }) {
                // The bottom bar gets the view model's route check and its ask-help setter, which
                // drives the AskHelpPopup below.
                BottomNavBar(
                    backStackEntry.value,
                    navController,
                    vm::checkRouteDisabled,
                    vm::setAskHelpOpen
                )
            }
        },
        floatingActionButton = {
            Animated({ state.isBottomBarVisible }) {
                // The home button is visible only together with the bottom bar and takes the same
                // path as the top bar icon on non-home routes.
                FloatingActionButton(
                    onClick = { navigateToHome(navController) },
                    modifier = Modifier.offset(y = 20.dp),
                    backgroundColor = MaterialTheme.colors.secondary,
                ) {
                    Icon(imageVector = Icons.Filled.Home, contentDescription = null)
                }
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        isFloatingActionButtonDocked = true,
        drawerContent = {
            AwqafDrawer(
                { item ->
                    scope.launch { scaffoldState.drawerState.close() }
                    // The close animation is launched and not awaited, so the view model handles
                    // the item while the drawer is still closing.
                    vm.onDrawerItemSelected(item, navController)
                },
                { scope.launch { scaffoldState.drawerState.close() } },
                { vm.onDrawerAction(it) },
                {
                    // DrawerState.close suspends until the drawer has closed, so logout starts
                    // only after that.
                    scope.launch {
                        scaffoldState.drawerState.close()
                        vm.logout()
                    }
                }
            )
        },
        drawerGesturesEnabled = drawerEnabled,
    ) { innerPadding ->

        val moduleValue = Modifier.padding(innerPadding)

        // Only an AppBarState passed to onNavigate replaces the top bar actions; any other value
        // is ignored.
        AwqafNavHost(
            navController,
            moduleValue,
            {},
            onNavigate = ({ state: Any? -> if (state is AppBarState) topBarActions.value = state }) as (String) -> Unit,
            drawerGesturesEnabled = { vm.setDrawerGestureEnabled(it) },
            showQuickLink = { vm.setQuickLinkOpen(it) },
            showDonationBottomSheet = { project: com.velleza.android.data.entities.Donation.Project, source: Int ->
                vm.selectDonation(project, source)
                scope.launch {
                    // The project is stored in the view model before the sheet opens, so
                    // DonationBottomSheet reads it from state.donation.
                    donationSheetState.show()
                }
            },
            showActivityBottomSheet = {
                scope.launch {
                    sheetState.show()
                }
            },
            showStatusInquirySheet = {
                scope.launch {
                    contentSheetState.show()
                }
            },
            checkRouteDisabled = vm.routeHandler::handle,
        )

        // Back is intercepted only while backPressedOnce is true. Otherwise the system back press goes
        // to the navigation host as usual.
        // It is composed after the host, so the back dispatcher asks it before the host's own handler.
        BackHandler(backPressedOnce) {
            // The handler disarms itself first, so the next back press reaches the navigation
            // host; it then goes home only if the route is not already home.
            backPressedOnce = false
            if (isNonHomeRoute(backStackEntry.value?.destination?.route)) {
                scope.launch { navigateToHome(navController) }
            }
        }
    }

    val isQuickLinkOpen = state.isQuickLinkOpen

    // The alert stays composed while the flag is set; its dismiss callback clears the flag.
    if (isQuickLinkOpen) {
        QuickLinkAlert(
            Modifier,
            { vm.navigate(it, navController) },
            vm::checkRouteDisabled
        ) {
            vm.setQuickLinkOpen(false)
        }
    }

    val currentRoute = route.value

    val projectItem = state.donation

    // The split yields "donationdetail", so the donation sheet is composed on home and on any
    // route starting with that prefix, such as "donationdetail/{id}".
    if (currentRoute == "home" || currentRoute?.startsWith("donationdetail/{id}".split('/')[0]) == true) {
        DonationBottomSheet(
            donationSheetState,
            projectItem,
            { vm.openDonationWithId(it, navController) }
        ) {
            scope.launch { donationSheetState.hide() }
        }
    }

    val shouldOpenRequest = state.isAskHelpOpen

    if (shouldOpenRequest) {
        // The dismiss callback goes through updateShouldOpenRequest, which the popup relies on to
        // clear isAskHelpOpen in state.
        AskHelpPopup(
            { vm.sendAskHelpRequest(it, navController) },
            { vm.openCustomerPulse() }
        ) {
            vm.updateShouldOpenRequest()
        }
    }
}

/**
 * Emits two icon buttons: the person icon passes "profile" to onNavigate, and the search icon
 * calls onAction.
 */
@Composable
internal fun CommonAppBarActions(
    onAction: () -> Unit,
    onNavigate: (String) -> Unit
) {
    IconButton(onClick = { onNavigate("profile") },
        content = {
            Icon(painter = painterResource(
                id = R.drawable.ic_person),
                contentDescription = null
            )
        })

    IconButton(onClick = { onAction() },
        content = {
            Icon(painter = painterResource(
                id = R.drawable.ic_search),
                contentDescription = null
            )
        })
}

/**
 * Matching uses exact string equality with each pattern, so a route with arguments must equal the
 * template string it was registered with to get its own title.
 */
@Composable
fun getTitle(currentRoute: String?): String {
    if (currentRoute == null) return ""
    if (currentRoute == "home") return ""
    // A route with no match takes the SERVICES title, while home and
    // null get an empty title.
    val matched = Route.allRoutes.firstOrNull { it?.pattern == currentRoute }
    val resId = (matched ?: EServicesRoute.SERVICES).titleRes
    return stringResource(id = resId)
}

/**
 * Auth routes get the palette's status bar color with light icons; all other routes get the
 * primary color with dark icons. The navigation bar is set to the secondary color each time the
 * effect runs, which happens only when the status bar color changes.
 */
@Composable
private fun setStatusBarColor(currentRoute: String?): Boolean {
    // Authentication screens use the app's own status bar color
    val isAuthRoute = currentRoute == "login?goto={goto}" ||
        currentRoute == "signup?goto={goto}" ||
        currentRoute == "uaepasslogin?goto={goto}" ||
        currentRoute == "awqafapp://uaepass?code={code}&state={state}&error={error}&sp={sp}&tenantDomain={tenantDomain}&url={url}&status={status}&sessionDataKey={sessionDataKey}&relyingParty={relyingParty}" ||
        currentRoute == "userlinkingpopup?goto={goto}" ||
        currentRoute == "registration"
    val statusBarColor = if (isAuthRoute) {
        LocalAwqafColorPalette.current.statusBar
    } else {
        MaterialTheme.colors.primary
    }
    val navigationBarColor = MaterialTheme.colors.secondary
    val systemUiController = rememberSystemUiController()
    DisposableEffect(statusBarColor) {
        systemUiController.setStatusBarColor(statusBarColor, darkIcons = !isAuthRoute)
        systemUiController.setNavigationBarColor(navigationBarColor)
        onDispose { }
    }
    return isAuthRoute
}
