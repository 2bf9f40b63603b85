/*
 * Fills a LazyColumn with two items: the whole permit form as one item, then a spacer. The form
 * gets the constructor values unchanged.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit.issue

import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.coroutines.CoroutineScope

class LazyColumnBuilder(
    private val validation: AnnouncementPermitValidation,
    private val viewModel: IssueAnnouncementPermitViewModel,
    private val input: AnnouncementPermitInput,
    private val isEditable: Boolean,
    private val coroutineScope: CoroutineScope,
    private val formMaster: AnnouncementPermitFormMaster
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.apply {
            // The entire form is a single item, so it is composed as one block rather than field
            // by field.
            item {
                AnnouncementPermitFormContent(
                    validation = validation,
                    viewModel = viewModel,
                    input = input,
                    isEditable = isEditable,
                    coroutineScope = coroutineScope,
                    formMaster = formMaster
                )
            }
            // with makes AnnouncementPermitSpacerItem the receiver so render can be called on it.
            item { with(AnnouncementPermitSpacerItem) { render() } }
        }
    }
}
