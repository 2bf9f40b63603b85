/*
 * Writes one form field's new value into AnnouncementPermitInput and then posts the matching
 * action to the view model's event channel. The field is picked by the index fixed at
 * construction.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit.issue

import com.velleza.android.data.entities.HajjOperator

class InputChangeHandler(
    private val input: AnnouncementPermitInput,
    private val viewModel: IssueAnnouncementPermitViewModel,
    private val fieldIndex: Int
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        // Index 0 expects an AdvertisementType and 2 a MediaType; every other index expects a
        // String, and a value of another type makes the cast throw. Any index outside 0 to 3 falls
        // to publishing company, so 7 updates publishingCompany.
        when (fieldIndex) {
            0 -> {  // AdvertisementType
                val type = value as HajjOperator.AdvertisementType
                input.advertisementType.value = type
                // trySend never suspends and its result is ignored. If the channel refuses the
                // event, it is lost even though the input field has already changed.
                viewModel.events.trySend(AdvertisementTypeInput(type))
            }
            1 -> { // AdvertisementText
                val text = value as String
                input.advertisementText.value = text
                viewModel.events.trySend(AdvertisementTextChanged(text))
            }
            2 -> {  // MediaType
                val type = value as HajjOperator.MediaType
                input.mediaType.value = type
                viewModel.events.trySend(MediaTypeInput(type))
            }
            3 -> { // OtherPublishingMedia
                val text = value as String
                input.otherPublishingMedia.value = text
                viewModel.events.trySend(OtherPublishingMediaChanged(text))
            }
            else -> { // PublishingCompany (Default case)
                val text = value as String
                input.publishingCompany.value = text
                viewModel.events.trySend(PublishingCompanyChanged(text))
            }
        }
    }
}
