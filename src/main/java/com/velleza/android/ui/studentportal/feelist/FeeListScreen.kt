/*
 * Lists the signed-in student's pending dues with tick boxes and a pay button, behind AuthCheck. A
 * one-time effect runs LoadEidDues for the user, and FeeListContent redraws from the view model's
 * uiState. Each row toggles its due in selectedList through ToggleSelectedDue. The pay button
 * launches PayFeesCoroutine in the view model's scope with a callback that turns a payment-page
 * URL and a transaction id into the studentpayment route.
 */
package com.velleza.android.ui.studentportal.feelist

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.R
import com.velleza.android.data.entities.StudentPortal
import com.velleza.android.ui.base.AppBarState
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.NoData
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.khutba.KhutbaFunction2Wrapper
import com.velleza.android.ui.login.authcheck.AuthCheck
import com.velleza.android.util.Utils
import kotlinx.coroutines.launch

/**
 * The signed-in student's pending dues; the ticked ones are paid on the payment page the
 * studentpayment route opens.
 */
@Composable
fun FeeListScreen(
    onComposing: (AppBarState) -> Unit,
    onRouteClick: (String) -> Unit,
    goBack: () -> Unit,
    model: FeeListViewModel = hiltViewModel()
) {
    // Logs the calling method's name; stack entry 2 is the frame just below this function.
    Utils.log(Thread.currentThread().stackTrace[2].methodName)
    AuthCheck("studentfeelist", onComposing, onRouteClick, goBack) { userDetails ->
        LaunchedEffect(Unit) { LoadEidDues(model, userDetails)() }
        // Uri.encode keeps the URL's own ?, & and = characters inside the url parameter. For
        // example, a URL holding "?a=1&b=2" arrives as one value instead of splitting the route's
        // query.
        FeeListContent(model) { url, transactionAid ->
            onRouteClick("studentpayment?url=${Uri.encode(url)}&transactionaid=$transactionAid")
        }
    }
}

/** The dues list and, under it, the pay button for the ticked dues. */
@Composable
fun FeeListContent(model: FeeListViewModel, onPaid: (String, Long) -> Unit) {
    // Kept as a State object rather than a delegated value, because FeeListItem reads selectedList
    // from this same object.
    val state = model.uiState.collectAsState()
    val dues = state.value.pendingDues
    // Loading takes precedence over data. A null dues list and an empty one both show NoData.
    when {
        state.value.isLoading -> AwqafLoading()
        dues.isNullOrEmpty() -> NoData(Modifier.fillMaxSize())
        else -> Column(Modifier.fillMaxSize()) {
            // The pay button and the shown total are active only while at least one due is ticked.
            val enabled = state.value.selectedList.isNotEmpty()
            // weight(1f) lets the list take the height left over by the pay button, so the button
            // stays at the bottom instead of scrolling away.
            LazyColumn(
                Modifier.weight(1f),
                contentPadding = PaddingValues(16.dp),
                content = FeeListLazyContent(dues, enabled, model, state)
            )
            // onPaid is cast to a two-argument Any function and wrapped with arity 2. The cast is
            // unchecked, so whatever invokes the wrapper must pass a String and then a Long. The
            // coroutine runs in viewModelScope, so it outlives this composition and ends when the
            // view model is cleared.
            FormButton(
                stringResource(R.string.button_pay),
                Modifier.padding(16.dp),
                enabled = enabled,
                onClick = {
                    @Suppress("UNCHECKED_CAST")
                    val callback = KhutbaFunction2Wrapper(onPaid as (Any?, Any?) -> Unit, 2)
                    model.viewModelScope.launch { PayFeesCoroutine(model, callback)() }
                }
            )
        }
    }
}

/** The total of the ticked dues. */
@Composable
internal fun FeeListContentItem(enabled: Boolean, model: FeeListViewModel) {
    // Read as state here, so the total follows each due ticked or unticked.
    model.uiState.collectAsState().value
    Row(
        Modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(stringResource(R.string.title_pending_due), fontWeight = FontWeight.Medium)
        // With nothing ticked, 0 is shown without calling referenceNumber. Otherwise the sum of
        // the ticked dues' totalAmount is shown; for example, ticking dues of 150 and 200 shows
        // "350 AED".
        Text(
            "${if (enabled) model.referenceNumber() else 0} ${stringResource(R.string.aed)}",
            fontWeight = FontWeight.Medium
        )
    }
}

/** One due with its tick box. */
@Composable
internal fun FeeListItem(
    item: StudentPortal.PendingDueResponse,
    state: State<FeeListState>,
    model: FeeListViewModel,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .background(MaterialTheme.colors.surface, FormDimens.defaultPadding)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // `in` compares with equals, so a due counts as ticked when an equal item sits in
        // selectedList.
        Checkbox(
            checked = item in state.value.selectedList,
            onCheckedChange = ToggleSelectedDue(model, item)
        )
        Column(Modifier.weight(1f)) {
            Text(item.description.orEmpty(), fontWeight = FontWeight.Medium)
            Text("${stringResource(R.string.date)}: ${item.dueDate.orEmpty()}")
        }
        // A missing totalAmount is shown as 0.
        Text("${item.totalAmount ?: 0} ${stringResource(R.string.aed)}")
    }
}
