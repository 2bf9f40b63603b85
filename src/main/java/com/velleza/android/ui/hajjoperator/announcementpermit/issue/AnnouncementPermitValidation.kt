package com.velleza.android.ui.hajjoperator.announcementpermit.issue

import androidx.compose.runtime.MutableState
import com.velleza.android.data.entities.HajjOperator

// Centralized Validation Class
data class AnnouncementPermitValidation(
    var advertisementText: MutableState<String?>,
    var advertisementType: MutableState<HajjOperator.AdvertisementType?>,
    var mediaType: MutableState<HajjOperator.MediaType?>,
    var publishingCompany: MutableState<String?>,
    var otherPublishingMedia: MutableState<String?>,
    var advertisementFilePath: MutableState<String?>,
    var advertisementFilePathServer: MutableState<String?>
) {
    // True when none of the fields holds a value
    fun isComplete(): Boolean {
        // listOfNotNull drops only nulls, so a field holding an empty string still counts as a
        // value and makes this false.
        return listOfNotNull(
            advertisementText.value,
            advertisementType.value,
            mediaType.value,
            publishingCompany.value,
            otherPublishingMedia.value,
            advertisementFilePath.value,
            advertisementFilePathServer.value
        ).isEmpty()
    }
}
