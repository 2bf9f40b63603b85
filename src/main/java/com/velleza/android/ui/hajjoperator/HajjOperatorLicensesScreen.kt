/*
 * Shows a hajj operator's licenses as a list of expandable cards, each with actions that depend on
 * the license. On first composition the screen starts a login with the transaction id and code. It
 * then shows whatever list the view model's operators flow holds at that moment. A loading flag is
 * shared between the screen and each card's pay action, and while it is set the whole list is
 * replaced by a loading indicator. The edit, view and pay buttons hand navigation to the caller
 * through onRoute.
 */
package com.velleza.android.ui.hajjoperator

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.data.entities.HajjOperator.LicenseInfo
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.ExpandableCard
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.hajjoperator.login.HajjOperatorLoginViewModel
import com.velleza.android.util.Utils

@Composable
fun HajjOperatorLicensesScreen(
    transactionId: String, code: String,
    onRoute: (route: String) -> Unit = {},
    viewModel: HajjOperatorLoginViewModel = hiltViewModel(),
) {
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)
    // Keyed on Unit, so this runs once each time the screen enters composition. Later changes to
    // transactionId or code do not start it again.
    LaunchedEffect(Unit) {
        loginWithCodeCoroutine(transactionId, viewModel, code)
    }
    // collectAsState recomposes the list each time the flow emits, so the cards follow the view
    // model rather than a one-off snapshot.
    val licenses: List<LicenseInfo> by viewModel.operators.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // This flag is handed to every card's pay action. Setting it to true there swaps the whole
    // screen for the loading view.
    val isLoading = remember { mutableStateOf(false) }
    // The early return comes after LaunchedEffect and rememberCoroutineScope, so the login effect
    // and the scope stay in composition while loading is shown.
    if (isLoading.value) return AwqafLoading()
    val context = LocalContext.current
    Box(modifier = Modifier.fillMaxSize()) {
        GradientBackground(Modifier.fillMaxSize())
        LazyColumn(contentPadding = PaddingValues(16.dp)) {
            items(licenses) { licenseInfo ->
                LicenseListItem(
                    license = licenseInfo,
                    viewModel = viewModel,
                    onRoute = onRoute,
                    onAction = remember(coroutineScope, viewModel, licenseInfo, onRoute, context) {
                        // The action is rebuilt only when one of the remember keys changes, so a
                        // click always uses the current license and callbacks. isLoading is not a
                        // key because it is itself remembered and keeps the same object.
                        StartPaymentAction(
                            coroutineScope,
                            isLoading,
                            viewModel,
                            licenseInfo,
                            onRoute,
                            context
                        )
                    },
                )
            }
        }
    }

}

/**
 * Stacks a bold-weight label over its value. Each text is kept to one unwrapped line and cut with
 * an ellipsis, so long values never push a row taller.
 */
@Composable
fun LicenseKeyValue(name: String, value: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = name,
            color = MaterialTheme.colors.onSurface,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
        Text(text = value, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1)
    }

}

/**
 * Draws one license as an expandable card. The header shows year and status, then two dates, in
 * two rows spread to the card edges. The expanded body holds the action buttons.
 */
@Composable
fun LicenseListItem(
    license: LicenseInfo,
    viewModel: HajjOperatorLoginViewModel,
    onRoute: (route: String) -> Unit = {},
    onAction: () -> Unit = {},

) {
    // Modifier order matters here: the top padding is applied before the clip and background, so
    // the 20dp gap between cards stays outside the rounded surface.
    ExpandableCard(
        modifier = Modifier
            .padding(top = 20.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colors.surface, shape = RectangleShape),
        header = {
            Column(modifier = Modifier
                .clip(FormDimens.defaultPadding)
                .background(MaterialTheme.colors.surface, shape = RectangleShape),
                horizontalAlignment = Alignment.CenterHorizontally) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    LicenseKeyValue(name = stringResource(id = R.string.year),
                        value = license.licenseYear)
                    LicenseKeyValue(name = stringResource(id = R.string.applicationStatus),
                        value = license.applicationStatus)
                }
                Spacer(Modifier.height(20.dp))
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    LicenseKeyValue(name = stringResource(id = R.string.applicationExpiryDate),
                        value = license.entDate)
                    LicenseKeyValue(name = stringResource(id = R.string.licenseIssuedOn),
                        value = license.applDate)
                }
                Spacer(Modifier.height(20.dp))
            }
        }) {
        // IntrinsicSize.Min makes the row only as tall as its tallest button needs.
        Row(Modifier
            .padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
            .height(IntrinsicSize.Min)
            .fillMaxWidth(), horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            // Exactly one of the edit and view buttons appears. Both go through
            // LicenseNavigationAction, with edit passing 0 and view passing 1.
            if (license.isEditButtonVisible()) {
                Text(text = stringResource(id = R.string.edit),
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .background(MaterialTheme.colors.secondary, RoundedCornerShape(50))
                        .clickable(onClick = remember(onRoute, license) {
                            LicenseNavigationAction(onRoute, license, 0)
                        })
                        .padding(horizontal = 20.dp, vertical = 8.dp),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false
                )
                Spacer(modifier = Modifier.width(8.dp))
            } else {
                Text(text = stringResource(id = R.string.view),
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .background(MaterialTheme.colors.secondary, RoundedCornerShape(50))
                        .clickable(onClick = remember(onRoute, license) {
                            LicenseNavigationAction(onRoute, license, 1)
                        })
                        .padding(horizontal = 20.dp, vertical = 8.dp),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false
                )
                Spacer(modifier = Modifier.width(8.dp))
            }

            // The pay button uses onAction directly, with no remember here, because the screen
            // already remembers that action per license. Unlike edit and view, this text does not
            // set ellipsis or disable wrapping.
            if (license.isPayButtonVisible()) {
                val resourceId = R.string.pay
                Text(text = stringResource(id = resourceId),
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .background(MaterialTheme.colors.secondary, RoundedCornerShape(50))
                        .clickable(onClick = onAction)
                        .padding(horizontal = 20.dp, vertical = 8.dp))
            }
        }
    }
}
