/*
 * Fills a lazy list with the campaign detail screen in a fixed order, one item per section: header
 * image, subtitle, room, flight, amenities, selection and terms. An optional confirmation dialog
 * and a save button follow. Most sections read only the package detail. Selection and terms also
 * take the view model, and the dialog takes the input state and validation too.
 */
package com.velleza.android.ui.hajj.campaign.detail

import androidx.compose.foundation.lazy.LazyListScope
import com.velleza.android.data.entities.Hajj

class CampaignDetailLazyColumnContent(
    val notice: String?,
    val packageDetail: Hajj.PackageDetail,
    val viewModel: CampaignDetailViewModel,
    val uiState: CampaignDetailInput,
    val validation: CampaignDetailValidation,
) : (LazyListScope) -> Unit {
    override final fun invoke(scope: LazyListScope) {
        scope.item {
            headerImage(
                context = packageDetail
            )
        }
        scope.item {
            HajHeaderSubtitle()
        }
        scope.item {
            roomSection(
                context = packageDetail
            )
        }
        scope.item {
            flightSection(
                context = packageDetail
            )
        }
        scope.item {
            amenitiesSection(
                context = packageDetail
            )
        }
        scope.item {
            selectionSection(
                context = packageDetail,
                viewModel = viewModel
            )
        }
        scope.item {
            termsSection(
                viewModel = viewModel
            )
        }
        // The dialog item is added only when a notice is present, and the notice text itself is
        // never passed on. With a null notice the list has one item fewer, so the save button
        // moves up one position.
        if (this.notice != null) {
            scope.item {
                confirmationDialog(
                    uiState = uiState,
                    viewModel = viewModel,
                    validation = validation
                )
            }
        }
        scope.item {
            simpleSaveButton()
        }
    }
}
