/*
 * Shows the Quran registration choice screen behind an authentication check and turns each tapped
 * card into a route string for the caller's navigation callback. Once AuthCheck supplies the
 * signed-in user, the screen runs a one-time effect built from the view model and that user, then
 * collects the view model's state. That state decides whether the last card appears, while the
 * other three are always listed. Every card shares one Row layout of an icon and a title, and the
 * title doubles as the icon's content description.
 */
package com.velleza.android.ui.qurancenter

import com.velleza.android.ui.base.AppBarState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.form.FormDimens.defaultPadding
import com.velleza.android.ui.login.authcheck.AuthCheck
import com.velleza.android.util.Utils

/**
 * Hilt supplies the view model unless the caller passes one in.
 */
@Composable
fun QuranRegistrationTypeSelectionScreen(
    onComposing: (AppBarState) -> Unit,
    onRouteClick: (String) -> Unit,
    goBack: () -> Unit,
    model: QuranRegistrationTypeSelectionViewModel = hiltViewModel(),
) {
    // Reports the name of the composable being shown
    Utils.TrackScreen(Thread.currentThread().stackTrace[2].methodName)
    // nextRoute names this screen's own route, and the content lambda receives the signed-in
    // user's details from AuthCheck.
    AuthCheck(
        nextRoute = "quranregistrationtypeselection",
        onComposing = onComposing,
        onRouteClick = onRouteClick,
        goBack = goBack,
    ) { ssoUser: Sso.UserDetails ->
        LaunchedEffect(Unit) {
            // Keyed on Unit, the effect runs when this content first enters composition and not on
            // later recompositions; the helper builds a function from the model and user, and the
            // trailing () calls it.
            RegistrationTypeSelectionEidLambda(model, ssoUser)()
        }
        // collectAsState recomposes the list whenever the view model emits a new state.
        val state by model.state.collectAsState()
        SelfOrBeneficiarySelection(
            state = state,
            onRouteClick = onRouteClick,
        )
    }
}

/**
 * onRouteClick may be null, in which case the ?.invoke calls make every card tap do nothing.
 */
@Composable
fun SelfOrBeneficiarySelection(
    state: StudentDashboardState,
    onRouteClick: ((String) -> Unit)? = {},
) {
    // Each card is its own item, so they appear in declaration order with 20 dp of padding above
    // the first and below the last.
    LazyColumn(
        contentPadding = PaddingValues(vertical = 20.dp)
    ) {
        item {
            // The route embeds RegistrationType.Self through string interpolation and ends with an
            // emiratesId query parameter.
            Card(
                title = stringResource(R.string.hajjregistrationdurationrange2018to2024),
                icon = R.drawable.ic_location,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                onClick = {
                    onRouteClick?.invoke("quranregistration/${RegistrationType.Self}?emiratesId=")
                },
            )
        }

        item {
            Card(
                title = stringResource(R.string.holaverifloguqualificationperiod),
                icon = R.drawable.ic_hajjbus_selectedfeatureicon,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                onClick = {
                    onRouteClick?.invoke("quranregistrationbeneficiary")
                },
            )
        }

        item {
            Card(
                title = stringResource(R.string.durationrangeofholaverificationlogs),
                icon = R.drawable.ic_mybookingverificationlog_selectedfeatureicon,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                onClick = {
                    onRouteClick?.invoke("elearning")
                },
            )
        }
        // Only this card depends on state, so with isVisible false the list holds three items.
        if (state.isVisible) {
            item {
                Card(
                    title = stringResource(R.string.previousquran),
                    icon = R.drawable.ic_payment,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    onClick = {
                        onRouteClick?.invoke("studentdashboard")
                    },
                )
            }
        }
    }
}

/**
 * icon is typed Any? and goes straight to MyImage as an icon.
 */
@Composable
internal fun Card(
    title: String,
    icon: Any?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The same value clips the row and shapes its background, and clipping before clickable keeps
    // the press ripple inside that outline.
    val shape = defaultPadding
    Row(
        modifier = modifier
            .clip(shape)
            .clickable { onClick() }
            .background(MaterialTheme.colors.surface, shape),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MyImage(
            icon,
            contentDescription = title,
            modifier = Modifier
                .padding(20.dp)
                .size(24.dp),
            type = ImageType.Icon,
        )
        // The 40 dp above and below the text sets the card height, since the icon needs only 24 dp
        // plus 20 dp on each side, 64 dp in all, against 80 dp plus the text line.
        Text(
            text = title,
            modifier = Modifier.padding(vertical = 40.dp),
        )
    }
}
