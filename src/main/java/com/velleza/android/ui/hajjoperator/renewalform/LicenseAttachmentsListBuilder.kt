/*
 * Fills the renewal screen's lazy list. The attachments section always comes first, and the submit
 * footer after it depends on the current form mode.
 */
package com.velleza.android.ui.hajjoperator.renewalform

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

internal class LicenseAttachmentsListBuilder(
    private val viewModel: LicenseRenewalViewModel,
    private val expandedState: State<RegistrationType>,
    private val editMode: LicenseRenewalValidation,
    private val countState: State<RenewalFormMode>,
    private val context: Context,
) : Function1<LazyListScope, Unit> {

    override fun invoke(listScope: LazyListScope) {
        listScope.item {
            LicenseAttachmentsItem(viewModel, expandedState, editMode, countState)
        }

        // The submit footer is added only in Editable mode, so other form modes cannot submit
        // the form.
        if (countState.value == RenewalFormMode.Editable) {
            listScope.item {
                LicenseAttachmentsFooter(editMode, viewModel, context)
            }
        }
    }

}
