/*
 * Renders the corporate sign-in step. It waits for the signed-in user's details, starts a one-time
 * redirect, and then shows either the user's organisation accounts or a two-choice prompt.
 * Choosing an organisation runs the selection coroutine and then navigates to the route it
 * reports, or to goToRoute. Linking another account goes through navigateToCredentialLinking,
 * which builds a route from the email, service code and target. The view model holds the shared
 * state: uiState, errorMessage and organizations. The screen also writes errorMessage itself when
 * the second prompt choice is taken.
 */
package com.velleza.android.ui.login.corporate.login

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.data.entities.CorporateSso
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.StatusAlert
import com.velleza.android.ui.components.screenContent
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.login.AskProfileExistPopup
import com.velleza.android.ui.theme.LocalFontSizes
import com.velleza.android.util.LoadState
import com.velleza.android.util.Utils
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Every parameter has a default and the view model comes from Hilt, so callers supply only routing
 * inputs; goToRoute is the fallback destination after selecting an organisation or taking the
 * prompt's second choice.
 */
@Preview
@Composable
fun CorporateLoginScreen(
    serviceCode: String? = "",
    goToRoute: String = "",
    onRouteClick: (String) -> Unit = {},
    goBack: () -> Unit = {},
    onComposing: (String) -> Unit = {},
    model: CorporateLoginViewModel = hiltViewModel()
) {
    // Logs this composition under a method name taken from the current thread's stack trace.
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)

    // The initial value is LoadState.Loading, so the first composition always takes the early
    // return below until the use case's flow emits.
    val userDetails by model.authUseCase.observeUserDetails().collectAsState(LoadState.Loading)
    // Returning early skips every remembered state and effect below, so they are first set up on
    // the composition after the details load.
    if (userDetails == LoadState.Loading) {
        AwqafLoading()
        return
    }

    // A null user gives a null email, which makes navigateToCredentialLinking send the user home.
    val email = (userDetails as Sso.UserDetails?)?.email

    // auto-redirect: without a signed-in user to login, else the user's organisation accounts for the service
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect runs once when it enters composition and keeps the email seen
        // then, even if the user details change later; the empty trailing lambda is passed as the
        // last argument.
        CorporateRedirectCoroutine(email, serviceCode, model, onRouteClick, goToRoute) { }()
    }

    // Both view-model flows are observed as read-only StateFlows, yet errorMessage is still
    // assigned directly further down.
    val state by model.uiState.asStateFlow().collectAsState()
    val popup by model.errorMessage.asStateFlow().collectAsState()
    val scope = rememberCoroutineScope()

    OnlineComponent {
        when (state) {
            LoadState.Loading -> AwqafLoading()
            else -> {
                // A null organizations value or a null list falls to the prompt branch, the same
                // as an empty list.
                val orgs =
                    model.organizations.collectAsState().value?.lstOrgAccounts
                if (!orgs.isNullOrEmpty()) {
                    // The trailing lambda is onLinkAdditionalAccount; it routes through credential
                    // linking with the same email, service code and target as the prompt.
                    ListOrganizations(orgs,
                        { organization ->
                            scope.launch {
                                // Switches to the organisation, then opens goToRoute.
                                SelectOrganizationCoroutine(model, organization, { onRouteClick(it ?: goToRoute) }, goToRoute)()
                            }
                        }) { navigateToCredentialLinking(email, serviceCode, onRouteClick, goToRoute) }

                } else {
                    // Read here in composable scope because stringResource cannot be called from
                    // inside the click callback.
                    val label = stringResource(R.string.association_popup_title)
                    AskProfileExistPopup(
                        { navigateToCredentialLinking(email, serviceCode, onRouteClick, goToRoute) },
                        {
                            // Stores the label as the view model's error message before moving on
                            // to goToRoute.
                            model.errorMessage.value = label
                            onRouteClick(goToRoute)
                        }
                    )
                }

                if (state == LoadState.Error) {
                    // The alert is composed alongside the list or prompt rather than replacing it;
                    // dismissing it calls onCancelClicked.
                    StatusAlert(message = popup) { model.onCancelClicked() }
                }
            }
        }
    }
}

@Composable
fun ListOrganizations(
    organizations: List<CorporateSso.Organization>,
    onClickOrganization: (CorporateSso.Organization) -> Unit,
    onLinkAdditionalAccount: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Drawn first so the centred content sits above it in the Box.
        GradientBackground(Modifier.fillMaxSize())
        // Scrolls vertically so that long organisation lists stay reachable.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center
        ) {
            Column(
                modifier = Modifier
                    .padding(vertical = 20.dp)
                    .screenContent()
                    .padding(bottom = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.or_change),
                    modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp),
                    fontSize = LocalFontSizes.current.title,
                    color = MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = stringResource(id = R.string.account_selection_desc),
                    modifier = Modifier.fillMaxWidth(),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                // Adds one button per organisation in list order; a null orgName shows a blank
                // label.
                organizations.map { organization ->
                    FormButton(
                        text = organization.orgName ?: "",
                        modifier = Modifier.padding(16.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.secondary),
                        onClick = { onClickOrganization(organization) }
                    )
                }

                // Always shown after the organisation buttons to start linking another corporate
                // account.
                FormButton(
                    text = stringResource(id = R.string.link_additional_corporate_account),
                    modifier = Modifier.padding(16.dp),
                    onClick = { onLinkAdditionalAccount() }
                )
            }
        }
    }
}



/**
 * Chooses the next route: home when either the email or the service code is null or blank,
 * otherwise the credential-linking route with all three values as query parameters.
 */
fun navigateToCredentialLinking(emailAddress: String?, serviceCode: String?,
                                onNavigate: (String) -> Unit, goToRoute: String) {
    if (emailAddress.isNullOrBlank() || serviceCode.isNullOrBlank()) {
        onNavigate("home")
    } else {
        onNavigate("corporate-credential-linking" + "?email=" + Uri.encode(emailAddress) + "&servicecode=" + Uri.encode(serviceCode) + "&goto=" + Uri.encode(goToRoute))
    }
}
