/*
 * Builds the lazy-list content for the work-permit screen as a function object. When invoked with
 * a LazyListScope, it adds the form item, passing along every constructor value unchanged, and
 * then a spacer item.
 */
package com.velleza.android.ui.hajjoperator.workpermit.issue

import androidx.compose.foundation.lazy.LazyListScope
import com.velleza.android.data.entities.HajjOperator
import kotlinx.coroutines.CoroutineScope

internal class WorkPermitLazyContent(
    private val employee: HajjOperator.Employee,
    private val formState: WorkPermitValidation,
    private val screenState: WorkPermitInput,
    private val editAllowed: Boolean,
    private val scope: CoroutineScope,
    private val viewModel: IssueWorkPermitViewModel,
    private val handlers: WorkPermitFormMaster
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            WorkPermitFormItem(
                employee, formState, screenState, editAllowed, scope,
                viewModel, handlers
            )
        }
        lazyListScope.item { WorkPermitFormSpacer() }
    }
}
