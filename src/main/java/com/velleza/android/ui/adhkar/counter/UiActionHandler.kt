/*
 * Bundles one screen action as a no-argument function: the constructor stores four untyped
 * arguments and an action type, and invoke casts those arguments to the types that action expects
 * and runs it. Most branches either call plain callbacks directly or launch a suspend helper in a
 * supplied coroutine scope or a view model's scope, returning without waiting for that work. Two
 * secondary constructors reorder or drop arguments before delegating to the main one.
 * handleQiblaSubmit turns coordinates into strings before handing them to
 * ScreenPadding.openLocation.
 */
package com.velleza.android.ui.adhkar.counter

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.work.impl.foreground.SystemForegroundService
import com.velleza.android.ui.base.ResetFlagCoroutine
import com.velleza.android.ui.base.ScaffoldOpenEffect
import com.velleza.android.ui.base.isNonHomeRoute
import com.velleza.android.ui.base.navigateToHome
import com.velleza.android.ui.buildingmasjid.BuildingMasjidSubmitCoroutine
import com.velleza.android.ui.buildingmasjid.BuildingMasjidViewModel
import com.velleza.android.ui.components.ScreenPadding
import com.velleza.android.ui.fatwa.AskForFatwaViewModel
import com.velleza.android.ui.fatwa.FatwaSearchState
import com.velleza.android.ui.fatwa.SubmitAskForFatwaAction
import com.velleza.android.ui.hajj.dashboard.DashboardCallbacks
import com.velleza.android.ui.hajj.dashboard.DocumentStateSetter
import com.velleza.android.ui.hajj.dashboard.HajjDashboardViewModel
import com.velleza.android.ui.hajj.dashboard.LoadingState
import com.velleza.android.ui.hajj.dashboard.UaePassSignJob
import com.velleza.android.ui.hajjoperator.login.HajjOperatorLoginViewModel
import com.velleza.android.ui.hajjoperator.login.LoginNavigationJob
import com.velleza.android.ui.login.SendResetRequestCoroutine
import com.velleza.android.ui.login.UserLinkingViewModel
import com.velleza.android.ui.prayertimes.ScrollToDayOfMonthCoroutine
import com.velleza.android.ui.qibla.QiblaLocationJob
import com.velleza.android.ui.qurancenter.QuranRegistrationViewModel
import com.velleza.android.ui.qurancenter.SubmitTraceContinuation
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Passes the coordinates as strings, with an empty name when none is given.
 */
private fun handleQiblaSubmit(
    context: Context,
    latitude: Double,
    longitude: Double,
    destinationName: String?,
) {
    // Double.toString gives a plain decimal such as 24.4539, but scientific form for very small
    // magnitudes, e.g. 0.0001 becomes 1.0E-4.
    val latStr = latitude.toString()
    val lngStr = longitude.toString()
    val safeName = destinationName ?: ""
    ScreenPadding.openLocation(context, latStr, lngStr, safeName)
}

class UiActionHandler(
    firstArg: Any?,
    secondArg: Any?,
    thirdArg: Any?,
    fourthArg: Any?,
    actionType: Int,
) : () -> Any? {
    /**
     * Selects which branch of invoke runs; each branch reads the four arguments with its own
     * expected types, so a mismatched combination fails with ClassCastException at invoke time,
     * not at construction.
     */
    val actionType = actionType
    val firstArg = firstArg
    val secondArg = secondArg
    val thirdArg = thirdArg
    val fourthArg = fourthArg

    /**
     * Reorders its inputs so navigateTo becomes firstArg, scope secondArg, the view model thirdArg
     * and context fourthArg, which is the layout branch 9 reads.
     */
    constructor(
        scope: CoroutineScope,
        viewModel: HajjOperatorLoginViewModel,
        navigateTo: (String) -> Unit,
        context: Context,
    ) : this(navigateTo, scope, viewModel, context, 9)

    // The flag is not used.
    constructor(
        flag: Boolean,
        navController: NavHostController,
        backStackEntry: State<*>,
        scope: CoroutineScope,
        target: Any?,
        actionType: Int,
    ) : this(navController, backStackEntry, scope, target, actionType)

    /**
     * Every listed branch ends by returning Unit; only the fallback branch returns null. Launched
     * coroutines are still running when invoke returns.
     */
    override fun invoke(): Any? {
        when (actionType) {
            // On a route that isNonHomeRoute accepts, goes home; otherwise launches
            // ScaffoldOpenEffect with the scaffold state. A null back-stack value or destination
            // passes a null route to the check.
            3 -> {
                val currentBackStackEntry = (secondArg as State<NavBackStackEntry?>).value?.destination?.route
                if (isNonHomeRoute(currentBackStackEntry)) {
                    navigateToHome(firstArg as NavHostController)
                } else {
                    val scaffoldState = fourthArg as ScaffoldState
                    (thirdArg as CoroutineScope).launch {
                        ScaffoldOpenEffect(scaffoldState = scaffoldState)
                    }
                }
            }

            // Same route test as branch 3, but on the home route it launches ResetFlagCoroutine
            // with the Boolean MutableState instead of opening the scaffold.
            2 -> {
                val currentBackStackEntry = (secondArg as State<NavBackStackEntry?>).value?.destination?.route
                if (isNonHomeRoute(currentBackStackEntry)) {
                    navigateToHome(firstArg as NavHostController)
                } else {
                    val flagState = fourthArg as MutableState<Boolean>
                    (thirdArg as CoroutineScope).launch {
                        ResetFlagCoroutine(isFlag = flagState)
                    }
                }
            }

            // Drawer navigation
            1 -> {
                // Logged in picks the logout route, logged out the login route; goto is profile
                // unless routeCheck("profile") returns true, then home. Example: logged out and
                // routeCheck false gives login?goto=profile. The third callback runs after
                // navigation in all four cases.
                val isLoggedIn = (fourthArg as State<Boolean>).value
                val routeCheck = firstArg as (String) -> Boolean
                val navigate = secondArg as (String) -> Unit
                if (isLoggedIn) {
                    if (!routeCheck("profile")) {
                        navigate("uaepasslogout/logout?state=logout&goto=profile")
                    } else {
                        navigate("uaepasslogout/logout?state=logout&goto=home")
                    }
                } else {
                    if (!routeCheck("profile")) {
                        navigate("login?goto=profile")
                    } else {
                        navigate("login?goto=home")
                    }
                }

                (thirdArg as () -> Unit).invoke()
            }

            // AskForFatwa submission
            5 -> {
                // Launches the submission in the caller's scope; the view model, onSubmitted and
                // context are passed through unchanged.
                val model = secondArg as AskForFatwaViewModel
                val onSubmitted = thirdArg as () -> Unit
                val composeContext = fourthArg as Context
                (firstArg as CoroutineScope).launch {
                    SubmitAskForFatwaAction(
                        model = model,
                        onSubmitted = onSubmitted,
                        composeContext = composeContext,
                    )
                }
            }

            // Fatwa search submission
            6 -> {
                // Hands the fatwa number first and the search string second, then runs the
                // follow-up callback and only then clears focus.
                val searchState = secondArg as FatwaSearchState
                (firstArg as (String, String) -> Unit).invoke(
                    searchState.fatwaNumber.value,
                    searchState.searchString.value,
                )
                (thirdArg as () -> Unit).invoke()

                (fourthArg as FocusManager).clearFocus()
            }

            // BuildingMasjid submission
            4 -> {
                // Same shape as branch 5, launching the masjid submission in the caller's scope.
                val model = secondArg as BuildingMasjidViewModel
                val onSubmitted = thirdArg as () -> Unit
                val context = fourthArg as Context
                (firstArg as CoroutineScope).launch {
                    BuildingMasjidSubmitCoroutine(
                        model = model,
                        onSubmitted = onSubmitted,
                        composeContext = context,
                    )
                }
            }

            // Counter dialog submission
            0 -> {
                // Reads the dialog title once, passes it to the callback, runs the second
                // callback, then clears focus.
                val title = (secondArg as CounterInput).title.value
                (firstArg as (String) -> Unit).invoke(title)
                (thirdArg as () -> Unit).invoke()
                (fourthArg as FocusManager).clearFocus()
            }

            // Argument positions here come from the secondary constructor: navigateTo first, scope
            // second, view model third.
            9 -> {
                val viewModel = thirdArg as HajjOperatorLoginViewModel
                val navigateTo = firstArg as (String) -> Unit
                val composeContext = fourthArg as Context
                (secondArg as CoroutineScope).launch {
                    LoginNavigationJob(
                        viewModel = viewModel,
                        navigateTo = navigateTo,
                        composeContext = composeContext,
                    )
                }
            }

            // User linking
            10 -> {
                // onSubmitted is not passed directly but wrapped with the caller's scope and
                // context, while the request itself runs in the view model's own scope.
                val onSubmitted = thirdArg as () -> Unit
                val composeContext = fourthArg as Context
                val scope = secondArg as CoroutineScope
                val linkCallback = ScopedContextCallback(scope, onSubmitted, composeContext, 4)
                val viewModel = firstArg as UserLinkingViewModel
                viewModel.viewModelScope.launch {
                    SendResetRequestCoroutine(
                        vm = viewModel,
                        onSubmitted = linkCallback,
                    )
                }
            }

            11 -> {
                // Today's date is captured once so the selection callback and the scroll coroutine
                // receive the same value even if the day changes in between.
                val currentDate = LocalDate.now()

                (firstArg as (selectedDate: LocalDate) -> Unit)(
                    currentDate,
                )
                val listState = thirdArg as LazyListState
                val range = fourthArg as IntRange
                (secondArg as CoroutineScope).launch {
                    ScrollToDayOfMonthCoroutine(
                        currentDate,
                        listState,
                        range,
                    )
                }
            }

            8 -> {
                // Show the loading state before the request starts
                val loadingState = secondArg as MutableState<LoadingState>
                loadingState.value = LoadingState
                // The entered text is read once here; later edits do not reach the running job.
                val enteredValue = (thirdArg as MutableState<String>).value
                val onError = DocumentStateSetter(loadingState)
                val composeContext = fourthArg as Context
                // onError and onSuccess both hold the same loadingState, so whichever one
                // UaePassSignJob calls can replace the loading value.
                val onSuccess = DashboardCallbacks(0, composeContext, loadingState)

                val viewModel = firstArg as HajjDashboardViewModel
                viewModel.viewModelScope.launch {
                    UaePassSignJob(viewModel, enteredValue, onSuccess, onError)
                }
            }

            // Latitude and longitude must arrive as boxed Doubles; an Int or Float argument fails
            // the cast.
            7 -> {
                handleQiblaSubmit(
                    context = firstArg as Context,
                    latitude = secondArg as Double,
                    longitude = thirdArg as Double,
                    destinationName = fourthArg as String?,
                )
            }

            // Opens this app's details settings screen; any exception from starting it is
            // swallowed so the location check below still runs.
            12 -> {
                val context = firstArg as Context
                try {
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    // NEW_TASK is required when the context is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // A package: URI with the app's own package name targets its own details page.
                    intent.setData(Uri.fromParts("package", context.packageName, null))
                    context.startActivity(intent, null)
                } catch (e: Exception) {
                    // The settings screen may be unavailable; ignore.
                }
                // The location job is launched only when location services are off; with them on,
                // only the settings screen opens.
                if (!LocationManagerCompat.isLocationEnabled(secondArg as LocationManager)) {
                    val qiblaArg = fourthArg as String
                    (thirdArg as CoroutineScope).launch {
                        QiblaLocationJob(context, qiblaArg)
                    }
                }
            }

            // Quran center registration submission
            13 -> {
                // Same shape as branches 4 and 5, launching the registration submission in the
                // caller's scope.
                val model = secondArg as QuranRegistrationViewModel
                val onSubmitted = thirdArg as () -> Unit
                val composeContext = fourthArg as Context
                (firstArg as CoroutineScope).launch {
                    SubmitTraceContinuation(
                        model = model,
                        onSubmitted = onSubmitted,
                        composeContext = composeContext,
                    )
                }
            }

            else -> {
                // Any actionType not matched above, for example 14 or -1, lands here.
                val workSpecId = (secondArg as UUID).toString()
                val wrapper = (firstArg as s3.n_2).c.j(workSpecId)
                // Throws IllegalStateException when the lookup returns null or the wrapper's check
                // returns true, before any lock is taken or service started.
                if (wrapper == null || wrapper.b.a()) {
                    throw IllegalStateException(
                        "Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of " + "work by returning an instance of Result.",
                    )
                }
                val workSpecWrapper = wrapper
                // Removal from one collection and insertion into the other happen under one lock,
                // so the move is seen as a whole.
                synchronized(firstArg.b.k) {
                    i3.x_2.d()
                        .e(j3.m_2.l, "Moving WorkSpec ($workSpecId) to the foreground")
                    val processingWork =
                        firstArg.b.g.remove(workSpecId) as j3.S_2?
                    if (processingWork != null) {
                        // The wake lock is created and acquired only while the field is null, then
                        // kept in the field for later moves.
                        if (firstArg.b.a == null) {
                            val wakeLock =
                                s3.j_2.a(
                                    firstArg.b.b,
                                    "ProcessorForegroundLck",
                                )
                            firstArg.b.a = wakeLock
                            wakeLock.acquire()
                        }
                        firstArg.b.f[workSpecId] = processingWork
                        // Started only when the removed entry existed; otherwise nothing is moved
                        // and no foreground service is started here.
                        firstArg.b.b.startForegroundService(
                            q3.a_2.a(
                                firstArg.b.b,
                                d6.b_2.j(processingWork.a),
                                thirdArg as i3.n_2,
                            ),
                        )
                    }
                }

                // Id and generation come from the wrapper checked above, not from the removed
                // entry.
                val workGenerationalId = d6.b_2.j(workSpecWrapper)
                val context = fourthArg as Context
                val action = q3.a_2.H
                val intent =
                    Intent(context, SystemForegroundService::class.java)
                // The notify intent carries the notification id, service type and notification
                // from the third argument, plus the work spec id and generation; it is sent
                // whether or not the move above happened.
                intent.setAction("ACTION_NOTIFY")
                intent.putExtra(
                    "KEY_NOTIFICATION_ID",
                    (thirdArg as i3.n_2).a,
                )
                intent.putExtra(
                    "KEY_FOREGROUND_SERVICE_TYPE",
                    (thirdArg as i3.n_2).b,
                )
                intent.putExtra(
                    "KEY_NOTIFICATION",
                    (thirdArg as i3.n_2).c,
                )
                intent.putExtra(
                    "KEY_WORKSPEC_ID",
                    workGenerationalId.a,
                )
                intent.putExtra(
                    "KEY_GENERATION",
                    workGenerationalId.b,
                )
                context.startService(intent)
                // This fallback is the only path that returns null.
                return null
            }
        }
        return Unit
    }
}
