package com.velleza.android.ui.hajjoperator.workpermit

import androidx.compose.foundation.lazy.LazyListScope
import com.velleza.android.data.entities.HajjOperator

internal class WorkPermitLazyContent(
    private val details: HajjOperator.HajjOperatorDetails,
    private val content: (String) -> Unit,
    private val viewModel: WorkPermitViewModel,
) : (LazyListScope) -> Unit {
    /**
     * Items appear in the order they are added: screen header, operator details, then the
     * hamla-only sections.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item(content = WorkPermitScreenComposables.screenLambda)
        lazyColumn.item { OperatorDetailsSection(details) }
        // The license actions and permit list only apply to operators with a hamla
        if (details.hamlaID != null) {
            lazyColumn.item { OperatorLicenseSection(content) }
            lazyColumn.item { WorkPermitListSection(viewModel, content) }
        }
    }
}
