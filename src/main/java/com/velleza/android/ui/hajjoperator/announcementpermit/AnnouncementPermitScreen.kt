/*
 * Shows a hajj operator's announcement permits: a loading gate, then a paged list headed by an
 * operator card and a create button. AnnouncementPermitScreen collects the view model's load,
 * details, error and sign-in flows and picks between spinners, the content and an error alert.
 * AnnouncementPermitContent draws the list, asks the view model for another page when the last
 * item shows, and ties pull-to-refresh to the view model's edit-mode flag. OperatorView,
 * BranchView and OperatorKeyValue are card layouts that place the strings they are given under
 * resource labels. All navigation goes out through the onRouteClick callback as route strings.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit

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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import com.velleza.android.data.entities.HajjOperator
import com.velleza.android.data.entities.CorporateSso
import com.velleza.android.ui.components.Animated
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.IconAndTextButton
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.StatusAlert
import com.velleza.android.ui.components.form.AnnouncementPermitCardShape
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.util.LoadState
import com.velleza.android.util.Utils
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Draws the operator card, create button and permit list over a gradient, with a scroll-to-top
 * button and a pull-refresh indicator layered in the same Box.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun AnnouncementPermitContent(
    details: HajjOperator.HajjOperatorDetails?,
    onRouteClick: (String) -> Unit,
    viewModel: AnnouncementPermitViewModel
) {
    val editAllowed by viewModel.editAllowedState.collectAsState()
    // The indicator spins while editAllowedState is true and a pull sets it to true. In this file
    // only the error alert's dismiss in AnnouncementPermitScreen sets it back to false.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = editAllowed,
        onRefresh = { viewModel.updateEditMode(true) },
    )
    // The pull-refresh state is remembered before this return, so it survives while details are
    // null. Nothing is drawn until details arrive and this function recomposes.
    if (details == null) return
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val endReached = viewModel.endReached
    // True once the last list item is visible and more pages can be loaded
    val shouldLoadMore = remember {
        derivedStateOf {
            // The total counts the two header items as well as the permits. With 10 permits,
            // totalItemsCount is 12, so seeing index 11 makes this true. An empty list gives a
            // total of 2 and a visible index of 1, so it is also true at once unless endReached is
            // set.
            val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            !endReached.value && lastVisibleIndex >= listState.layoutInfo.totalItemsCount - 1
        }
    }
    // Shows the scroll-to-top button once the list has been scrolled
    val showScrollToTop = remember {
        derivedStateOf { listState.firstVisibleItemIndex > 0 }
    }
    // The effect is keyed on the boolean, so loadMore runs once per false-to-true flip, not on
    // every frame while the end stays visible. New items raise the total, which turns the flag
    // false again so the next scroll can fire it.
    LaunchedEffect(shouldLoadMore.value) {
        if (shouldLoadMore.value) viewModel.loadMore()
    }
    val announcementPermits by viewModel.announcementPermitsState.collectAsState()
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        GradientBackground(Modifier.fillMaxSize())
        LazyColumn(modifier = Modifier.pullRefresh(pullRefreshState), state = listState) {
            item {
                // The arguments are positional and OperatorView uses them by position. The name
                // becomes the heading, the joined address the subtitle, and the email and phone
                // the bottom row. Whitespace is stripped from the phone, so "+965 1234 5678" shows
                // as "+96512345678".
                OperatorView(
                    "" + details.hamlaID,
                    details.hamlaName ?: "",
                    details.buildingName + ", " + details.street + ",  " + details.area,
                    details.ownerName ?: "",
                    details.awqafBranchName ?: "",
                    details.emailID ?: "",
                    details.phone?.filterNot { it.isWhitespace() } ?: "",
                )
            }

            item {
                // The create route carries an empty id value; existing permits instead go through
                // IssueAnnouncementPermitAction below.
                FormButton(
                    modifier = Modifier.padding(16.dp),
                    text = stringResource(id = R.string.create),
                    onClick = {
                        onRouteClick.invoke("issueannouncementpermit?id=")
                    }
                )
            }

            items(announcementPermits) { permit ->
                AnnouncementPermitItem(permit) {
                    // The action is built with the route callback and the clicked permit, then
                    // invoked straight away on each click.
                    IssueAnnouncementPermitAction(onRouteClick, permit).invoke()
                }
            }
        }
        Animated(
            { showScrollToTop.value },
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(16.dp)
        ) {
            // The launch uses the remembered scope, so the animated scroll is tied to this
            // composition rather than to the click handler.
            IconButton(onClick = {
                coroutineScope.launch { listState.animateScrollToItem(0) }
            }) {
                Icon(imageVector = Icons.Default.KeyboardArrowUp, contentDescription = null)
            }
        }
        // Drawn last in the Box so it sits above the list, at the top centre.
        PullRefreshIndicator(
            refreshing = editAllowed,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

/**
 * Shows a spinner until loadState leaves Loading, then the details flow decides between a spinner
 * and the content, with an error alert over the content when details fail. The sign-in check runs
 * alongside, independent of both load states.
 */
@Composable
fun AnnouncementPermitScreen(
    onRouteClick: (String) -> Unit,
    onComposing: (String) -> Unit,
    viewModel: AnnouncementPermitViewModel = hiltViewModel()
) {
    // Takes a method name from the current thread's stack trace at index 2 and passes it to the
    // logger.
    Utils.LogComposable(Thread.currentThread().stackTrace[2].methodName)
    val loadState by viewModel.loadState.collectAsState(LoadState.Loading)
    // Without a corporate sign-in holding service 200-03, this opens the corporate login.
    val accountState = remember(viewModel) { viewModel.ssoAuthUseCase.observeCountries() }.collectAsState(LoadState.Loading)
    // The effect is keyed on the collected value, so the check reruns whenever the account value
    // changes. Only non-null routes from the check reach onRouteClick.
    if (accountState.value != LoadState.Loading) LaunchedEffect(accountState.value) {
        @Suppress("UNCHECKED_CAST")
        corporateLoginCheck(accountState as State<CorporateSso.AccountDetails?>, { it?.let(onRouteClick) }) { onComposing("announcementpermit") }
    }
    if (loadState == LoadState.Loading) {
        AwqafLoading()
    } else {
        // Reports the screen name each time loadState changes to a non-loading value.
        LaunchedEffect(loadState) {
            onComposing.invoke("announcementpermit")
        }
        // Both flows are exposed read-only here and collected with their current values as the
        // starting state.
        val detailsLoadState by viewModel.detailsLoadState.asStateFlow().collectAsState()
        val errorMessage by viewModel.errorMessage.asStateFlow().collectAsState()
        OnlineComponent() {
            when (detailsLoadState) {
                LoadState.Loading -> {
                    AwqafLoading()
                }

                else -> {
                    // The Unit key runs the details load once each time this branch enters
                    // composition, not on every recomposition.
                    LaunchedEffect(Unit) { viewModel.loadHajjOperatorDetails() }
                    val details by viewModel.operatorDetailsState.collectAsState()
                    AnnouncementPermitContent(
                        details,
                        onRouteClick,
                        viewModel
                    )
                    // The alert is drawn over the content, which stays composed underneath.
                    // Dismissing it clears the edit-mode flag that also drives the refresh
                    // indicator.
                    if (detailsLoadState == LoadState.Error)
                        StatusAlert(
                            message = errorMessage,
                            onDismiss = {
                                viewModel.updateEditMode(false)
                            },
                        )
                }
            }
        }
    }
}

/**
 * Draws a branch card: a heading and subtitle beside a branch icon, two label/value rows, and
 * action buttons that call onRouteClick.
 */
@Composable
internal fun BranchView(
    hamlaId: String,
    serialNumber: String,
    operatorId: String,
    hajjHamlaName: String,
    issuingBranchName: String,
    branchName: String,
    poa: String,
    loeMoroofa: String,
    isUnlimitedUsage: Boolean,
    onRouteClick: (String) -> Unit,
) {
    // The padding before the clip leaves a margin outside the card, and the bottom 16 dp spaces
    // stacked cards. The padding after the background insets the content inside the rounded
    // surface.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
            .clip(AnnouncementPermitCardShape)
            .background(MaterialTheme.colors.surface, AnnouncementPermitCardShape)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                // With softWrap off, long text stays on one line and is cut with an ellipsis. The
                // two-line limit only matters for text that contains explicit line breaks.
                Text(
                    text = operatorId,
                    modifier = Modifier.padding(top = 4.dp, end = 8.dp),
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 2
                )
                Text(
                    text = hajjHamlaName,
                    modifier = Modifier.padding(top = 2.dp, end = 8.dp),
                    color = LocalAppColors.current.secondaryText,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 2
                )
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                MyImage(
                    R.drawable.ic_branch,
                    stringResource(id = R.string.branch),
                    Modifier.size(42.dp)
                )
                Text(
                    text = stringResource(id = R.string.branch),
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
            OperatorKeyValue(name = stringResource(id = R.string.hgocode), value = issuingBranchName)
            OperatorKeyValue(name = stringResource(id = R.string.operator_id), value = branchName)
        }
        Spacer(modifier = Modifier.height(20.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            OperatorKeyValue(name = stringResource(id = R.string.hgo_name), value = poa)
            OperatorKeyValue(
                name = stringResource(id = R.string.issuing_branch),
                value = loeMoroofa
            )
        }
        Row(modifier = Modifier.padding(top = 16.dp)) {
            IconAndTextButton(
                icon = R.drawable.mdi_view_list,
                text = stringResource(id = R.string.search_allocation),
                onClick = {
                    onRouteClick.invoke("")
                })
            // The weighted spacer pushes the second button to the far end of the row.
            Spacer(Modifier.weight(1f))
            // The second button is composed only when isUnlimitedUsage is true; otherwise the row
            // holds just the first button.
            if (isUnlimitedUsage)
                IconAndTextButton(
                    icon = R.drawable.mdi_payment,
                    text = stringResource(id = R.string.loe_moroofa_view),
                    onClick = {
                        onRouteClick.invoke("")
                    })
        }
    }
}


/**
 * Stacks a label over a value, each clipped to one ellipsized line. SpaceBetween rows in the cards
 * push a pair of these to the two edges.
 */
@Composable
fun OperatorKeyValue(
    name: String,
    value: String,
    modifier: Modifier = Modifier.Companion
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = name,
            color = MaterialTheme.colors.onSurface,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = value,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}

@Composable
internal fun OperatorView(
    hamlaId: String,
    serialNumber: String,
    hajjHamlaName: String,
    issuingBranchName: String,
    branchName: String,
    poa: String,
    loeMoroofa: String,
) {
    // Uses the same card shape and inner padding as BranchView but has no bottom margin, since the
    // list item after it adds its own padding.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .clip(
                AnnouncementPermitCardShape
            )
            .background(MaterialTheme.colors.surface, AnnouncementPermitCardShape)
            .padding(16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = serialNumber,
                    modifier = Modifier.padding(top = 4.dp, end = 8.dp),
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 2
                )
                Text(
                    text = hajjHamlaName,
                    modifier = Modifier.padding(top = 2.dp, end = 8.dp),
                    color = LocalAppColors.current.secondaryText,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 2
                )
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                MyImage(
                    R.drawable.ic_operator,
                    stringResource(id = R.string.operator),
                    Modifier.size(42.dp)
                )
                Text(
                    text = stringResource(id = R.string.operator),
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
            // The values appear under labels that differ from the parameter names: the fourth
            // argument sits under the owner-name label and the first under the operator-id label.
            OperatorKeyValue(name = stringResource(id = R.string.owner_name), value = issuingBranchName)
            OperatorKeyValue(name = stringResource(id = R.string.operator_id), value = hamlaId)
        }
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            OperatorKeyValue(name = stringResource(id = R.string.email), value = poa)
            OperatorKeyValue(name = stringResource(id = R.string.phone), value = loeMoroofa)
        }

    }
}
