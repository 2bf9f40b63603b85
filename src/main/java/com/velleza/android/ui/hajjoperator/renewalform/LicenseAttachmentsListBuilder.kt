package com.velleza.android.ui.hajjoperator.renewalform

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

internal class LicenseAttachmentsListBuilder(
    private val viewModel: LicenseRenewalViewModel,
    private val expandedState: State<Boolean>,
    private val editMode: LicenseRenewalValidation,
    private val countState: State<RenewalFormMode>,
    private val context: Context,
) : Function1<LazyListScope, Unit> {

    /**
     * The attachments page is always the first item.
     */
    override fun invoke(listScope: LazyListScope) {
        listScope.item {
            licenseAttachmentsPageItem(viewModel, expandedState, editMode, countState)
        }

        // The add button is added only in Editable mode, so other form modes cannot add
        // attachments.
        if (countState.value == RenewalFormMode.Editable) {
            listScope.item {
                addAttachmentButton(editMode, viewModel, context)
            }
        }
    }

}
