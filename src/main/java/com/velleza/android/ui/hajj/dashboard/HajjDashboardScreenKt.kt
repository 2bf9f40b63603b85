/*
 * Assembles the Hajj dashboard screen. HajjDashboardScreen waits for the sign-on flow and sends
 * users without details to login; for a user with an EID and gender, it starts the lookup and
 * renders the content. HajDashboardContent and HajjDashboardStep add a loading gate, the two
 * actions and a six-step progress bar above a lazy list. That list's name and card items read the
 * view model's register details and Hajj response. DashboardCard is the shared tile those items
 * place, and the file-level JvmName sets the Java class name the top-level functions compile into.
 */
@file:JvmName("HajjDashboardScreenKt")

package com.velleza.android.ui.hajj.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.HajjDashboardRoute
import com.velleza.android.R
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.buildingmasjid.RouteNavigationAction
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.NumberStepsProgressBar
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.StatusAlert
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.form.CardShape
import com.velleza.android.ui.theme.AppTypography
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.util.LoadState
import com.velleza.android.util.Utils
import locale.currentLanguage

/**
 * Draws one fixed-height tile with a tinted icon ring, a title, an optional subtitle and an
 * optional tick. enabled both gates clicks and picks the colours, while the tick needs
 * showTickIcon and completed together. The caller's modifier comes first, so any weight or padding
 * it sets applies outside the tile's own padding.
 */
@Composable
fun DashboardCard(
    title: String,
    icon: Int,
    modifier: Modifier = Modifier,
    subTitle: String? = null,
    showTickIcon: Boolean = false,
    completed: Boolean = false,
    enabled: Boolean = false,
    onClick: () -> Unit
) {

    // Padding comes before the background, so the 8dp gap between neighbouring tiles stays
    // uncoloured. clip precedes clickable so the press ripple keeps to CardShape, and enabled =
    // false leaves the tile inert.
    Box(
        modifier =
            modifier
                .padding(horizontal = 8.dp)
                .background(MaterialTheme.colors.surface, CardShape)
                .clip(CardShape)
                .height(120.dp)
                .clickable(enabled = enabled) { onClick() }
    ) {

        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Enabled tiles use the primary colour and disabled ones use secondary at 30% alpha.
            // This colour is used for both the ring border and the icon tint.
            val color =
                if (enabled) MaterialTheme.colors.primary
                else MaterialTheme.colors.secondary.copy(alpha = 0.3f)

            Box(
                modifier =
                    Modifier.size(48.dp).border(2.dp, color, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // Inner Icon
                MyImage(
                    model = icon,
                    contentDescription = title,
                    modifier = Modifier.size(32.dp),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(color),
                    type = ImageType.Icon
                )
            }

            Column(
                modifier = Modifier.padding(horizontal = 8.dp).padding(top = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = title,
                    fontSize = AppTypography.current.medium,
                    color = MaterialTheme.colors.onSurface,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Visible
                )

                // Only a null subtitle is left out; an empty or blank one still produces a Text.
                if (subTitle != null) {
                    Text(
                        text = subTitle,
                        fontSize = AppTypography.current.small,
                        fontWeight = FontWeight.Bold,
                        color = MaterialTheme.colors.secondary
                    )
                }
            }
        }

        // The check sits in the tile's top-end corner. With 8dp outer padding, a 24dp circle and
        // 6dp inner padding, the check image gets 12dp inside a 40dp footprint.
        if (showTickIcon) {
            if (completed) {
                MyImage(
                    model = R.drawable.ic_check,
                    contentDescription = stringResource(R.string.completed),
                    modifier =
                        Modifier.padding(8.dp)
                            .size(24.dp)
                            .background(LocalAppColors.current.success, CircleShape)
                            .padding(6.dp)
                            .align(Alignment.TopEnd),
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }
        }
    }
}

/**
 * While isLoggedIn is true, only a loading indicator is shown and the early return skips
 * everything else. Once it is false, the collected progress and the two actions go to
 * HajjDashboardStep.
 */
@Composable
internal fun HajDashboardContent(
    eidNo: String,
    dashboardViewModel: HajjDashboardViewModel,
    navigate: (String) -> Unit
) {
    val loggedIn by dashboardViewModel.isLoggedIn.collectAsState()

    if (loggedIn) {
        AwqafLoading()
        return
    }

    val progress by dashboardViewModel.progress.collectAsState()
    // The primary action opens the registration terms, and the secondary action the data-update
    // form for the EID number.
    val onPrimaryClick = { navigate("hajjregistrationterms") }
    val onSecondaryClick = RouteNavigationAction(1, eidNo, navigate)

    HajjDashboardStep(
        currentStep = progress,
        onPrimaryAction = onPrimaryClick,
        onSecondaryAction = onSecondaryClick,
        onNavigate = { route -> navigate(route) }
    )
}

/**
 * Logs the screen name, then inside OnlineComponent waits for the sign-on flow: a spinner shows
 * while it is Loading. Any other value is taken as the user details, with null meaning nobody is
 * signed in. A user needs a non-blank EID and a gender to reach the dashboard; otherwise a
 * session-expired alert is shown, and dismissing it calls goBack.
 */
@Composable
fun HajjDashboardScreen(
    onComposing: (String) -> Unit,
    onRouteClick: (String) -> Unit,
    goBack: () -> Unit,
    model: HajjDashboardViewModel =
        hiltViewModel()
) {
    // Takes the method name at index 2 of the current thread's stack trace and logs it as the
    // screen name.
    val classMethod = Thread.currentThread().stackTrace[2].methodName
    Utils.logScreen(classMethod)

    Box {

        GradientBackground(modifier = Modifier.fillMaxSize())

        OnlineComponent {
            val userDetailsFlow by model.ssoAuthFlow.collectAsState(initial = LoadState.Loading)

            val homeUri = HajjDashboardRoute.INSTANCE

            if (userDetailsFlow == LoadState.Loading) AwqafLoading()
            else {
                val userDetails = userDetailsFlow as Sso.UserDetails?

                val redirectUrl = "hajjdashboard"
                // Keyed on Unit, this effect runs once when the branch enters composition and is
                // not restarted by later recompositions. So the login redirect fires at most once
                // per entry.
                LaunchedEffect(Unit) {
                    dashboardLoginCoroutine(
                        userDetails,
                        onComposing,
                        onRouteClick,
                        redirectUrl
                    )
                }

                if (userDetails != null) {
                    if (!userDetails.eidNumber.isNullOrBlank() && userDetails.gender != null) {
                        // The EID lookup likewise runs once per entry into this branch, not on
                        // each recomposition.
                        LaunchedEffect(Unit) {
                            dashboardEidCoroutine(model, userDetails)
                        }
                        HajDashboardContent(
                            eidNo = userDetails.eidNumber,
                            model,
                            navigate = onRouteClick
                        )
                    } else {
                        StatusAlert(
                            message = stringResource(R.string.your_session_has_expired_please_login_again),
                            onDismiss = { goBack() },
                        )
                    }
                }
            }
        }
    }
}

@Composable
internal fun HajjDashboardStep(
    currentStep: Int,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onNavigate: (String) -> Unit
) {
    Column {
        val stepSize = 6

        // isEnabled false, an empty onStepClick and no labels make the bar display-only, with
        // currentStep shown against a total of six. Two backgrounds stack: a secondary rectangle
        // underneath, and a surface layer with a 20dp rounded top-start corner. That rounded
        // corner therefore shows the secondary colour.
        NumberStepsProgressBar(
            total = stepSize,
            steps = currentStep,
            isEnabled = false,
            onStepClick = {},
            labels = null,
            modifier =
                Modifier.background(MaterialTheme.colors.secondary, RectangleShape)
                    .background(MaterialTheme.colors.surface, RoundedCornerShape(topStart = 20.dp))
                    .height(56.dp)
        )

        // No model is passed, so hiltViewModel() supplies one. Under the same ViewModelStoreOwner,
        // it is the same instance the screen gets from its own default.
        HajjDashboardContent(
            onPrimaryAction = onPrimaryAction,
            onSecondaryAction = onSecondaryAction,
            onNavigate = onNavigate
        )
    }
}

/**
 * Collects the register details and Hajj response as State objects and hands the States
 * themselves, not their values, to the name and card items. Those items then read .value while
 * composing.
 */
@Composable
@JvmName("renderHajjDashboardContent")
fun HajjDashboardContent(
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onNavigate: (String) -> Unit,
    model: HajjDashboardViewModel = hiltViewModel()
) {

    val registerDetailsState = model.registerDetails.collectAsState()
    val hajjResponse = model.hajjResponse.collectAsState()
    val curLang = currentLanguage()
    val progress = model.progress.collectAsState()

    LazyColumn {

        item { HajjDashboardNameItem(curLang, registerDetailsState)(this) }

        item {
            HajjDashboardCardsItem(
                model,
                onPrimaryAction,
                onSecondaryAction,
                registerDetailsState,
                onNavigate,
                hajjResponse
            )(this)
        }
    }
}

/**
 * The dashboard's login gate (the body DashboardLoginCoroutine holds): without a signed-in user the
 * dashboard sends to login with itself, redirectUrl, as the target. The route hands route strings
 * only (onContent takes a String), so a signed-in user's app bar has nowhere to go and none is
 * built here.
 */
private fun dashboardLoginCoroutine(
    userDetails: Sso.UserDetails?,
    onContent: (String) -> Unit,
    onNavigate: (String) -> Unit,
    redirectUrl: String
) {
    // Only a null user triggers navigation, to the login route with goto set to redirectUrl,
    // giving login?goto=hajjdashboard. For a signed-in user the call does nothing.
    if (userDetails == null) onNavigate("login?goto=$redirectUrl")
}

/** Starts the dashboard lookup with the signed-in user's EID (the body DashboardEidCoroutine holds). */
private fun dashboardEidCoroutine(model: HajjDashboardViewModel, userDetails: Sso.UserDetails) {
    model.search(userDetails.eidNumber)
}
