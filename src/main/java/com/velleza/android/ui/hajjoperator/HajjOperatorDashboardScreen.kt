/*
 * Shows the Hajj operator dashboard in Compose. The account flow from HajjOperatorLoginViewModel
 * is checked first: the screen shows a loader until that flow emits, and then runs the corporate
 * login check. After that, the view model's request state picks between a loader and the content.
 * The content is the head office card followed by one card per branch in a LazyColumn, with an
 * error alert that can appear alongside it. The cards turn their detail and renew buttons into
 * navigation callbacks through OperatorLicenseUrlAction and OperatorRouteAction, and every route
 * goes out through onRouteClick.
 */
package com.velleza.android.ui.hajjoperator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.Screen
import com.velleza.android.data.entities.HajjOperator
import com.velleza.android.data.entities.CorporateSso
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.IconAndTextButton
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.StatusAlert
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.hajjoperator.login.HajjOperatorLoginViewModel
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.util.LoadState
import com.velleza.android.util.Utils
import kotlinx.coroutines.flow.asStateFlow

@Composable
fun HajjOperatorDashboardScreen(
    onRouteClick: (String) -> Unit,
    onComposing: (String) -> Unit,
    model: HajjOperatorLoginViewModel = hiltViewModel()
) {
    // Logs each recomposition, labelled with a method name taken from the current thread's stack
    // trace.
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)
    val screen = Screen.HajjOperatorDashboard
    // The initial value is LoadState.Loading, so the first frames show the loader until the view
    // model's account flow emits its first value.
    val currentState = model.ssoUserFlow.collectAsState(initial = LoadState.Loading)
    if (currentState.value == LoadState.Loading) {
        AwqafLoading()
    } else {
        // Without a corporate sign-in holding the operator service, this opens the corporate login.
        @Suppress("UNCHECKED_CAST")
        CorporateLoginCheck(onRouteClick, { onComposing(screen.route) }, currentState as State<CorporateSso.AccountDetails?>)
        // No initial value is needed here because a StateFlow already holds a current value.
        // asStateFlow gives a read-only view over the view model's state.
        val apiRequestState = model.uiState.asStateFlow().collectAsState()
        val messageState = model.errorMessage.asStateFlow().collectAsState()
        OnlineComponent {
            if (apiRequestState.value == LoadState.Loading) {
                AwqafLoading()
            } else {
                // The operator details are only collected once the request has left Loading, so a
                // reload swaps the cards back to the loader.
                val details = model.hajjOperatorDetails.collectAsState()
                // When operatorDetails is null, the content is not drawn, and the error alert below
                // is drawn alone.
                details.value?.let { data ->
                    HajjOperatorDashboardContent(data, onRouteClick)
                }
                // The Error check is separate from the details check, so stale details and the
                // alert can be drawn together. Dismissing the alert calls resetApiRequestState,
                // which is expected to clear the Error state so the alert goes away.
                if (apiRequestState.value == LoadState.Error) {
                    StatusAlert(
                        message = messageState.value,
                        onDismiss = { model.resetApiRequestState() }
                    )
                }
            }
        }
    }
}

/**
 * Draws the head office card. Every value arrives as an already formatted string, so this
 * composable does no null handling of its own.
 */
@Composable
internal fun OperatorView(
    operatorAID: String,
    operatorName: String,
    operatorAdress: String,
    ownerName: String,
    awqafBranchName: String,
    emailId: String,
    phone: String,
    allowToRenew: Boolean,
    onNavigate: (String) -> Unit
) {
    // Modifier order matters here: the first padding is a margin outside the rounded background,
    // and the last padding insets the content inside it. Moving the background after that padding
    // would colour the margin too.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .clip(FormDimens.defaultPadding)
            .background(MaterialTheme.colors.surface, FormDimens.defaultPadding)
            .padding(16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets the name and address take whatever width the icon column leaves.
            // Each text is capped at two lines with an ellipsis, so a long name cannot push the
            // icon off the card.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = operatorName,
                    modifier = Modifier.padding(top = 4.dp, end = 8.dp),
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Text(
                    text = operatorAdress,
                    modifier = Modifier.padding(top = 2.dp, end = 8.dp),
                    color = LocalAppColors.current.secondaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                MyImage(
                    model = R.drawable.ic_outline_printer_24,
                    contentDescription = stringResource(id = R.string.view_detail),
                    modifier = Modifier.size(42.dp)
                )
                Text(
                    text = stringResource(id = R.string.view_detail),
                    color = LocalAppColors.current.accent
                )
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        // SpaceBetween pins the first pair to the start and the second to the end. The pairs are
        // bottom-aligned so their values share one baseline row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            OperatorDetailKeyValue(stringResource(id = R.string.owner_name), ownerName)
            OperatorDetailKeyValue(
                stringResource(id = R.string.awqaf_branch_no),
                awqafBranchName
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            OperatorDetailKeyValue(stringResource(id = R.string.email_id), emailId)
            OperatorDetailKeyValue(stringResource(id = R.string.mobile_no), phone)
        }
        Row(modifier = Modifier.padding(top = 16.dp)) {
            // The detail button passes 0 and the renew button passes 1 to
            // OperatorLicenseUrlAction, together with the same operator id and navigation
            // callback.
            IconAndTextButton(
                icon = R.drawable.ic_outline_account_circle_24,
                text = stringResource(id = R.string.operator_detail),
                modifier = Modifier.weight(1f),
                onClick = OperatorLicenseUrlAction(0, operatorAID, onNavigate)
            )
            // With both buttons present, the width left after this 12dp gap is split 1 : 1.3. For
            // example, 230dp left gives about 100dp and 130dp. Without renew, the detail button is
            // the only weighted child, so it takes all of that width.
            Spacer(modifier = Modifier.width(12.dp))
            if (allowToRenew) {
                IconAndTextButton(
                    icon = R.drawable.ic_outline_edit_24,
                    text = stringResource(id = R.string.renew),
                    modifier = Modifier.weight(1.3f),
                    onClick = OperatorLicenseUrlAction(1, operatorAID, onNavigate)
                )
            }
        }
    }
}

/**
 * Draws one branch card with the same layout as OperatorView, plus a bottom padding that separates
 * consecutive cards in the list.
 */
@Composable
internal fun BranchView(
    branchId: String,
    operatorAID: String,
    branchName: String,
    adress: String,
    employeeName: String,
    awqafBranchName: String,
    empMobileNum: String,
    phone: String,
    allowToRenew: Boolean,
    onNavigate: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
            .clip(FormDimens.defaultPadding)
            .background(MaterialTheme.colors.surface, FormDimens.defaultPadding)
            .padding(16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = branchName,
                    modifier = Modifier.padding(top = 4.dp, end = 8.dp),
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Text(
                    text = adress,
                    modifier = Modifier.padding(top = 2.dp, end = 8.dp),
                    color = LocalAppColors.current.secondaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                MyImage(
                    model = R.drawable.ic_printer,
                    contentDescription = stringResource(id = R.string.branch_detail),
                    modifier = Modifier.size(42.dp)
                )
                Text(
                    text = stringResource(id = R.string.branch_detail),
                    color = LocalAppColors.current.accent
                )
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            OperatorDetailKeyValue(stringResource(id = R.string.employee_name), employeeName)
            OperatorDetailKeyValue(stringResource(id = R.string.awqaf_branch_no), awqafBranchName)
        }
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            OperatorDetailKeyValue(stringResource(id = R.string.employee_mobile_no), empMobileNum)
            OperatorDetailKeyValue(stringResource(id = R.string.mobile_no), phone)
        }
        // These buttons have no weights. The weighted spacer takes the free width, so the renew
        // button sits at the far end and the detail button keeps its own width.
        Row(modifier = Modifier.padding(top = 16.dp)) {
            IconAndTextButton(
                icon = R.drawable.ic_outline_account_circle_24,
                text = stringResource(id = R.string.operator_detail),
                onClick = OperatorRouteAction(onNavigate, branchId, operatorAID, 0)
            )
            Spacer(modifier = Modifier.weight(1f))
            if (allowToRenew) {
                IconAndTextButton(
                    icon = R.drawable.ic_outline_edit_24,
                    text = stringResource(id = R.string.renew),
                    onClick = OperatorRouteAction(onNavigate, branchId, operatorAID, 1)
                )
            }
        }
    }
}

/**
 * details can be null, and then the head office card still draws from fallback values. For
 * example, the id becomes the text "null", the address reads "null, null,  null" and renewing is
 * allowed.
 */
@Composable
fun HajjOperatorDashboardContent(
    details: HajjOperator.HajjOperatorDetails?,
    onNavigate: (String) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        GradientBackground(modifier = Modifier.fillMaxSize())
        LazyColumn {
            item {
                OperatorView(
                    operatorAID = details?.hamlaID.toString(),
                    operatorName = details?.hamlaName ?: "",
                    operatorAdress = "${details?.buildingName}, ${details?.street},  ${details?.area}",
                    ownerName = details?.ownerName ?: "",
                    awqafBranchName = details?.awqafBranchName ?: "",
                    emailId = details?.emailID ?: "",
                    phone = details?.phone?.filterNot { it.isWhitespace() } ?: "",
                    allowToRenew = details?.headOfficeRenewBlocked != true,
                    onNavigate = onNavigate
                )
            }
            // With no details or no branches, only the head office card is drawn.
            items(details?.branches ?: emptyList()) { branch ->
                BranchView(
                    branchId = branch.hamlaID.toString(),
                    operatorAID = branch.branchAID.toString(),
                    branchName = branch.branchName ?: "",
                    adress = "${branch.building}, ${branch.street},  ${branch.area}",
                    employeeName = branch.employeeName ?: "",
                    awqafBranchName = branch.awqafBranchName ?: "",
                    empMobileNum = branch.empMobileNum ?: "",
                    phone = branch.telephone?.filterNot { it.isWhitespace() } ?: "",
                    allowToRenew = !branch.branchRenewBlocked,
                    onNavigate = onNavigate
                )
            }
        }
    }
}

/**
 * Draws a label with its value underneath. Each line is a single unwrapped line that ends in an
 * ellipsis when it is too long. modifier is applied only to the outer column.
 */
@Composable
fun OperatorDetailKeyValue(name: String, value: String, modifier: Modifier = Modifier) {
    Column(modifier, horizontalAlignment = Alignment.Start) {
        // Only the label sets its colour (onSurface) and medium weight. The value uses the default
        // Text style.
        Text(
            text = name,
            color = MaterialTheme.colors.onSurface,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = value,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}
