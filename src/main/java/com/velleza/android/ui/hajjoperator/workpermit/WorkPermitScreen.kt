/*
 * Shows a hajj operator's details card, a sign-application button and a list of work permits, all
 * driven by one WorkPermitViewModel. WorkPermitScreen shows a loader until the SSO account flow
 * leaves Loading, then hands the account state to corporateLoginNavigation from an effect. Once
 * the account is known, it renders by the model's uiState. WorkPermitContent reads operator
 * details, the permit list and the submitting flag from the same model. Pull-to-refresh and the
 * error alert's dismiss both call getWorkPermitList. OperatorView and BranchView build rounded
 * surface cards of two-column label/value rows.
 */
package com.velleza.android.ui.hajjoperator.workpermit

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.velleza.android.FirstSignRoute
import com.velleza.android.R
import com.velleza.android.WorkPermitRoute
import com.velleza.android.data.entities.CorporateSso
import com.velleza.android.data.entities.HajjOperator
import androidx.compose.runtime.State
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.IconAndTextButton
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.StatusAlert
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.hajjoperator.OperatorDetailKeyValue
import com.velleza.android.ui.theme.AwqafTheme
import com.velleza.android.util.LoadState
import com.velleza.android.util.Utils
import kotlinx.coroutines.flow.asStateFlow

@Composable
fun WorkPermitScreen(
    onRouteClick: (String) -> Unit,
    onComposing: (String) -> Unit,
    model: WorkPermitViewModel = hiltViewModel()
) {
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)

    // Starting from LoadState.Loading means the first composition shows the loader before the
    // account flow has emitted anything.
    val accountState = model.ssoAccountFlow.collectAsState(LoadState.Loading)

    if (accountState.value == LoadState.Loading) {
        AwqafLoading()
    } else {
        // Keyed on the account value, so the navigation check runs after composition rather than
        // during it, and runs again only when the emitted account changes. It is cancelled if this
        // branch leaves composition.
        LaunchedEffect(accountState.value) {
            // Generic erasure means the element type of the cast State is not checked at runtime.
            // The trailing lambda forwards WorkPermitRoute.location to onComposing.
            @Suppress("UNCHECKED_CAST")
            corporateLoginNavigation(accountState as State<CorporateSso.AccountDetails?>, onRouteClick) { onComposing(WorkPermitRoute.location) }
        }

        // asStateFlow is an extension on MutableStateFlow, so uiState always has a current value
        // and collectAsState needs no initial argument.
        val loadState = model.uiState.asStateFlow().collectAsState()

        val errorMessage = model.errorMessage.asStateFlow().collectAsState()

        OnlineComponent {
            when(loadState.value){
                // Only Loading replaces the content with the loader. Every other state, Error
                // included, still renders the content.
                LoadState.Loading -> {
                    AwqafLoading()
                }
                else -> {
                    WorkPermitContent(model.operatorDetailsState.collectAsState().value, onRouteClick, model)

                    // In the Error state the alert is drawn over the content, not instead of it.
                    if (loadState.value == LoadState.Error) {
                        // Dismissing the alert retries by reloading the permit list, which is
                        // expected to move uiState away from Error.
                        StatusAlert(
                            message = errorMessage.value,
                            onDismiss = {
                                model.getWorkPermitList()
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Opt-in is required because the pull-refresh API in material is marked experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun WorkPermitContent(
    operatorDetailsState: HajjOperator.HajjOperatorDetails?,
    onRouteClick: (String) -> Unit,
    model: WorkPermitViewModel
) {
    // This one flag drives both the pull-refresh state and the visible indicator, so the spinner
    // stays up exactly while the model reports submitting.
    val isRefreshing = model.isSubmittingState.collectAsState()

    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing.value,
        onRefresh = { model.getWorkPermitList() }
    )

    // When operator details are null, nothing is drawn here: no background, no list and no refresh
    // indicator. Pull-to-refresh is then unreachable.
    operatorDetailsState?.let { operatorDetails ->

        Box(modifier = Modifier.fillMaxSize()) {
            GradientBackground(Modifier.fillMaxSize())

            // The pullRefresh modifier on the LazyColumn receives the list's overscroll. The
            // indicator is declared after the column in the Box so it draws on top.
            LazyColumn(Modifier.pullRefresh(pullRefreshState)) {
                item {
                    // Each nullable text falls back to an empty string. For example, a phone of
                    // "+968 1234 5678" becomes "+96812345678".
                    OperatorView(
                        operatorDetails.hamlaID.toString(),
                        operatorDetails.hamlaName ?: "",
                        operatorDetails.buildingName+", "+operatorDetails.street+",  "+operatorDetails.area,
                        operatorDetails.ownerName?:"",
                        operatorDetails.awqafBranchName?:"",
                        operatorDetails.emailID?:"",
                        // phone number without any whitespace
                        operatorDetails.phone?.filterNot { it.isWhitespace() }?:"",
                    )
                }

                item {
                    FormButton(
                        text = stringResource(id = R.string.sign_application),
                        modifier = Modifier.padding(16.dp),
                        onClick = {
                            onRouteClick(FirstSignRoute.location)
                        }
                    )
                }

                // The permit list is collected inside the item, so a new list recomposes only this
                // item. Tapping a permit with eidNumber 784 navigates to
                // "issueworkpermit?eidnumber=784".
                item {
                    WorkPermitList(
                        workPermits = model.permitListState.collectAsState().value,
                        onRouteClick = { onRouteClick("issueworkpermit?eidnumber=${it.eidNumber}") }
                    )
                }
            }

            // Pinned to the top centre of the Box and fed the same refreshing flag as
            // pullRefreshState.
            PullRefreshIndicator(
                isRefreshing.value,
                pullRefreshState,
                Modifier.align(Alignment.TopCenter)
            )

        }
    }


}

/**
 * Card with a two-line header (company name, address) beside an operator icon, followed by two
 * rows pairing owner with branch and email with phone.
 */
@Composable
internal fun OperatorView(
    operatorId: String,
    companyName: String,
    address: String,
    ownerName: String,
    branchName: String,
    email: String,
    phone: String
) {
    // Modifier order matters here. The outer horizontal padding stays outside the card, clip and
    // background share the FormDimens.defaultPadding shape, and the last 16.dp padding sits inside
    // the coloured surface.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
            .clip(FormDimens.defaultPadding)
            .background(MaterialTheme.colors.surface, FormDimens.defaultPadding)
            .padding(16.dp))
    {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text column all remaining width, so the icon column keeps its
            // own size. Long names and addresses ellipsize after two lines instead of pushing the
            // icon out.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = companyName,
                    modifier = Modifier.padding(top = 4.dp, end = 8.dp),
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )

                Text(
                    text = address,
                    modifier = Modifier.padding(top = 2.dp, end = 8.dp),
                    fontSize = AwqafTheme.LocalAppTypography.current.subtitleSize,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }

            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                MyImage(
                    model = R.drawable.operator_vector,
                    contentDescription = stringResource(R.string.operator),
                    modifier = Modifier.size(42.dp)
                )

                Text(
                    text = stringResource(id = R.string.operator),
                    fontSize = AwqafTheme.LocalAppTypography.current.captionSize
                )
            }
        }

        Spacer(modifier = Modifier.height(20.dp))

        // SpaceBetween puts one pair at each edge, and Bottom alignment lines up their lower edges
        // when heights differ.
        Row(
            modifier = Modifier.fillMaxWidth(1.0f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            OperatorDetailKeyValue(
                name = stringResource(id = R.string.owner_name),
                value = ownerName
            )

            OperatorDetailKeyValue(
                name = stringResource(id = R.string.branch_name),
                value = branchName
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        Row(
            modifier = Modifier.fillMaxWidth(1.0f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            OperatorDetailKeyValue(
                name = stringResource(id = R.string.email),
                value = email
            )
            OperatorDetailKeyValue(
                name = stringResource(id = R.string.phone),
                value = phone
            )
        }
    }
}

/**
 * Label in the primary colour above its value. Both are single-line with softWrap off, so long
 * values are cut with an ellipsis instead of growing the row.
 */
@Composable
fun OperatorDetailKeyValue(
    name: String,
    value: String,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        Text(
            text = name,
            color = MaterialTheme.colors.primary,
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

/**
 * Same card layout as OperatorView but with a branch icon and extra bottom padding so stacked
 * cards are separated. It adds a button row whose callback receives a key built from the operator
 * and branch ids.
 */
@Composable
internal fun BranchView(
    operatorId: String,
    branchId: String,
    companyName:String,
    address:String,
    ownerName: String,
    branchName: String,
    email: String,
    phone: String,
    showTextButton: Boolean,
    onLicenseClick:(String)->Unit
) {
    // Bottom padding is applied before clip and background, so the gap falls outside the rounded
    // surface.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
            .clip(FormDimens.defaultPadding)
            .background(MaterialTheme.colors.surface, FormDimens.defaultPadding)
            .padding(16.dp)
    ){

        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = companyName,
                    modifier = Modifier.padding(top = 4.dp, end = 8.dp),
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )

                Text(
                    text = address,
                    modifier = Modifier.padding(top = 2.dp, end = 8.dp),
                    fontSize = AwqafTheme.LocalAppTypography.current.subtitleSize,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }

            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                MyImage(
                    model = R.drawable.re_home,
                    contentDescription = stringResource(R.string.branch),
                    modifier = Modifier.size(42.dp)
                )

                Text(
                    text = stringResource(id = R.string.branch),
                    fontSize = AwqafTheme.LocalAppTypography.current.captionSize
                )
            }
        }

        Spacer(modifier = Modifier.height(20.dp))

        Row(
            modifier = Modifier.fillMaxWidth(1.0f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            OperatorDetailKeyValue(
                name = stringResource(id = R.string.operator_id),
                value = operatorId
            )
            OperatorDetailKeyValue(
                name = stringResource(id = R.string.branch_name),
                value = branchName
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        Row(
            modifier = Modifier.fillMaxWidth(1.0f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            OperatorDetailKeyValue(
                name = stringResource(id = R.string.branch_id),
                value = branchId
            )
            OperatorDetailKeyValue(
                name = stringResource(id = R.string.phone),
                value = phone
            )
        }

        Row(modifier = Modifier.padding(top = 16.dp)) {
            IconAndTextButton(
                icon = R.drawable.info_icon,
                text = stringResource(id = R.string.hajj_license_details),

                ) {
                // The trailing digit tells the receiver which button was pressed. With operatorId
                // "12" and branchId "3", the details button sends "12-3-0".
                onLicenseClick("$operatorId-$branchId-0")
            }

            // The weighted spacer takes the free width, pushing the renewal button to the far end
            // of the row.
            Spacer(modifier = Modifier.weight(1f))

            // Only when showTextButton is true is the renewal button shown, sending the key with
            // suffix 1, for example "12-3-1".
            if (showTextButton) {
                IconAndTextButton(
                    icon = R.drawable.renewal_icon,
                    text = stringResource(R.string.work_permit_renewal),
                ) {
                    onLicenseClick("$operatorId-$branchId-1")
                }
            }

        }
    }
}
