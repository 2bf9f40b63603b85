/*
 * Fills a LazyColumn with an operator's details card followed by one row per branch, with fixed
 * spacers around them. BranchesLazyColumnBuilder is a LazyListScope content function whose invoke
 * adds, in order, the top spacer, the header card, the header spacer, the branch rows and the
 * bottom spacer. The header and every branch row get the same onBranchSelected callback, so each
 * button in the list navigates through one route handler.
 */
package com.velleza.android.ui.hajjoperator

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import com.velleza.android.data.entities.HajjOperator

class BranchesLazyColumnBuilder(
    private val details: HajjOperator.HajjOperatorDetails?,
    private val onBranchSelected: (
        route: String
    ) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item(content = BranchesTopSpacer.item)
        lazyColumn.item {
            HajjOperatorDetailsHeader(
                details, onBranchSelected
            )
        }
        lazyColumn.item(content = BranchesHeaderSpacer.item)
        // details must be non-null by the time invoke runs, because the !! throws
        // NullPointerException on null, even though the header above accepts null.
        lazyColumn.items(details!!.branches) { branch ->
            HajjOperatorBranchItem(branch, onBranchSelected)
        }
        lazyColumn.item(content = BranchesBottomSpacer.item)
    }
}

/** The operator's own card at the head of the branches list; its buttons navigate by route. */
@Composable
fun HajjOperatorDetailsHeader(details: HajjOperator.HajjOperatorDetails?, onNavigate: (String) -> Unit) {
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

/** One branch row of the list, as the dashboard draws it. */
@Composable
fun HajjOperatorBranchItem(branch: HajjOperator.Branch, onNavigate: (String) -> Unit) {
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
