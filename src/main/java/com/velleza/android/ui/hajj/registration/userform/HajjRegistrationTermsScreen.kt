/*
 * Shows the Hajj registration terms step. The screen reads the user's authentication and loading
 * state from the dashboard view model and searches by Emirates ID once a user is known. It then
 * passes that user to the content composable. The content shows the terms HTML and an agreement
 * checkbox, validated through the registration view model's form state and errors. Its confirm
 * button opens the registration form route, carrying the user's fields in the path and query.
 */
package com.velleza.android.ui.hajj.registration.userform

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.collectAsState
import com.velleza.android.R
import com.velleza.android.data.entities.UaePassAuth
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.HtmlText
import com.velleza.android.ui.components.NoData
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.StatusAlert
import com.velleza.android.ui.components.screenPadding
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.Validatable
import com.velleza.android.ui.hajj.dashboard.HajjDashboardViewModel
import com.velleza.android.ui.theme.LocalAppTypography

/**
 * Picks one of three bodies: a spinner while loading, NoData when no user is known, otherwise the
 * terms content. Both view models come from hiltViewModel unless passed in.
 */
@Composable
fun HajjRegistrationTermsScreen(
    goBack: () -> Unit,
    onComposing: (String) -> Unit,
    onRouteClick: (String) -> Unit,
    model: HajjDashboardViewModel = hiltViewModel(),
    registrationViewModel: HajjRegistrationViewModel = hiltViewModel()
) {
    val loading by model.loading.collectAsState()
    // The flow starts as null, so user is null until the first emission, and NoData shows if
    // nothing is loading.
    val authInfo by model.uaePassAuthFlow.collectAsState(null)

    val user = authInfo?.toHajjUaePassUser()

    LaunchedEffect(Unit) {
        model.loadTermsAndConditions()
    }

    // Keyed on user, so this reruns whenever the derived user changes. When user is null, only
    // onComposing("") runs.
    LaunchedEffect(user) {
        user?.let { model.search(it.emiratesId) }

        onComposing("")
    }

    Box(Modifier) {
        GradientBackground(
            Modifier
                .fillMaxSize(1f)
                .align(Alignment.BottomCenter)
        )

        OnlineComponent {
            // Loading is checked first, so a search in flight shows the spinner even when a user
            // is already known.
            when {
                loading -> AwqafLoading()

                user == null -> {
                    NoData()
                }

                else -> {
                    HajjRegistrationTermsContent(
                        hajjUaePassUser = user,
                        onRouteClick = onRouteClick,
                        viewModel = model,
                        registrationViewModel = registrationViewModel
                    )
                }
            }
        }
    }
}

@Composable
fun HajjRegistrationTermsContent(
    hajjUaePassUser: UaePassAuth.HajjUaePassUser,
    onRouteClick: (String) -> Unit,
    viewModel: HajjDashboardViewModel,
    registrationViewModel: HajjRegistrationViewModel,
) {
    // Runs once each time the content enters composition. The screen swaps the content out while
    // loading, so coming back runs it again.
    LaunchedEffect(Unit) {
        viewModel.loadTermsAndConditions()
    }

    val formState = registrationViewModel.formState
    val loading by viewModel.loading.collectAsState()
    val message by viewModel.message.collectAsState()
    val terms by viewModel.termsAndConditions.collectAsState()
    val showAlertState = remember { mutableStateOf(false) }
    // Delegates to the remembered state, so the flag survives recomposition but resets when the
    // content leaves composition.
    var showAlert by showAlertState

    // The alert waits until loading ends, so it shows the message as it stands after the request.
    if (showAlert && !loading)
        StatusAlert(
            message = message,
            onDismiss = {
                showAlert = false
            }
        )

    LaunchedEffect(Unit) {
        // Clears the agreement each time the content enters composition, so the checkbox starts
        // unchecked. The errors are not touched here.
        formState.agreeTerms.value = false
    }

    Column(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .screenPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Title(stringResource(R.string.terms_and_conditions))

        // A null value renders as empty HTML. weight(1f) gives the terms all remaining height, so
        // the checkbox and button stay on screen while long terms scroll.
        HtmlText(
            html = terms ?: "",
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
        )

        val formErrors = registrationViewModel.formErrors

        Validatable(
            messageRes = formErrors.agreeTerms.value
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Stores the new value, then validates it, so formErrors.agreeTerms follows each
                // tick.
                Checkbox(
                    checked = formState.agreeTerms.value,
                    onCheckedChange = {
                        formState.agreeTerms.value = it
                        registrationViewModel.applyValidation(AgreeTermsChanged(it))
                    }
                )

                Text(
                    text = stringResource(R.string.agree_to_terms),
                    fontSize = LocalAppTypography.current.body
                )
            }
        }

        // The button is enabled only while there is no agreement error.
        FormButton(
            text = stringResource(R.string.confirm_appointment),
            modifier = Modifier.padding(vertical = 16.dp),
            enabled = formErrors.agreeTerms.value == null,
            onClick = {
                if (formErrors.agreeTerms.value == null && !loading) {
                    // The terms are checked once more; with them agreed the form opens for this
                    // user, as HajjRegistrationAction does.
                    registrationViewModel.applyValidation(AgreeTermsChanged(formState.agreeTerms.value))
                    // The error is read again after the fresh validation above. Navigation happens
                    // only if it is still null.
                    if (formErrors.agreeTerms.value == null) {
                        // For example, emiratesId 784, uuid u1, mobile 050 and nationality AE give
                        // hajjregistrationform/784?uuid=u1&mobile=050&nationality=AE.
                        onRouteClick("hajjregistrationform/${hajjUaePassUser.emiratesId}?uuid=${hajjUaePassUser.uuid}&mobile=${hajjUaePassUser.mobile}&nationality=${hajjUaePassUser.nationality}")
                    }
                    // Set whether or not navigation ran. The alert then appears once loading is
                    // false.
                    showAlert = true
                }
            }
        )
    }
}

/**
 * Shows a full-width, centred, bold heading in the title font size, with onBackground at 60%
 * opacity and 16dp above and 8dp below.
 */
@Composable
internal fun Title(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = 16.dp,
                end = 0.dp,
                bottom = 8.dp
            ),
        fontSize = LocalAppTypography.current.title,
        fontWeight = FontWeight.Bold,
        color = MaterialTheme.colors.onBackground.copy(alpha = 0.6f),
        textAlign = TextAlign.Center
    )
}
