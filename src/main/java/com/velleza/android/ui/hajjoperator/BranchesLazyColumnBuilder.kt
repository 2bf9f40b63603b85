package com.velleza.android.ui.hajjoperator

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.velleza.android.data.entities.HajjOperator

class BranchesLazyColumnBuilder(
    private val details: HajjOperator.HajjOperatorDetails?,
    private val onBranchSelected: (
        branch: HajjOperator.Branch
    ) -> Unit
) : Function1<LazyListScope, Unit> {
    /**
     * Item order: spacer 20, header, spacer 16, one row per branch, spacer 20. With no branches,
     * only the header and spacers appear.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item(content = HajjOperatorDashboardLambda1.lambda1)
        lazyColumn.item {
            HajjOperatorDetailsHeader(
                details, onBranchSelected
            )
        }
        lazyColumn.item(content = HajjOperatorDashboardLambda2.lambda2)
        // Requires non-null details by the time the list content is built.
        lazyColumn.items(details!!.branches) { branch ->
            HajjOperatorBranchItem(branch, onBranchSelected)
        }
        lazyColumn.item(content = HajjOperatorDashboardLambda3.lambda3)
    }
}
