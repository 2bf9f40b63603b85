package com.velleza.android.ui.hajjoperator.workpermit

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.FirstSignRoute
import com.velleza.android.R
import com.velleza.android.data.entities.HajjOperator
import com.velleza.android.ui.components.form.FormButton

internal class WorkPermitLazyContent(
    private val details: HajjOperator.HajjOperatorDetails,
    private val content: (String) -> Unit,
    private val viewModel: WorkPermitViewModel,
) : (LazyListScope) -> Unit {
    /**
     * Items appear in the order they are added: top spacer, operator details, then the
     * hamla-only sections.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item { WorkPermitListTopSpacer(this) }
        lazyColumn.item { OperatorDetailsSection(details) }
        // The license actions and permit list only apply to operators with a hamla
        if (details.hamlaID != null) {
            lazyColumn.item { OperatorLicenseSection(content) }
            lazyColumn.item { WorkPermitListSection(viewModel, content) }
        }
    }
}

/** The operator's card at the head of the work permit list. */
@Composable
internal fun OperatorDetailsSection(details: HajjOperator.HajjOperatorDetails) {
    OperatorView(
        details.hamlaID.toString(),
        details.hamlaName ?: "",
        details.buildingName + ", " + details.street + ",  " + details.area,
        details.ownerName ?: "",
        details.awqafBranchName ?: "",
        details.emailID ?: "",
        details.phone?.filterNot { it.isWhitespace() } ?: "",
    )
}

/** The button that starts signing the work permit application. */
@Composable
internal fun OperatorLicenseSection(onRouteClick: (String) -> Unit) {
    FormButton(
        text = stringResource(id = R.string.sign_application),
        modifier = Modifier.padding(16.dp),
        onClick = { onRouteClick(FirstSignRoute.location) }
    )
}

/** The operator's permits; a row opens the issue form for that employee's Emirates ID. */
@Composable
internal fun WorkPermitListSection(viewModel: WorkPermitViewModel, onRouteClick: (String) -> Unit) {
    WorkPermitList(
        workPermits = viewModel.permitListState.collectAsState().value,
        onRouteClick = { onRouteClick("issueworkpermit?eidnumber=${it.eidNumber}") }
    )
}
