package com.velleza.android.ui.hajjoperator.announcementpermit.issue

import androidx.compose.runtime.MutableState
import com.velleza.android.data.entities.HajjOperator

// Centralized Validation Class
data class AnnouncementPermitValidation(
    var advertisementText: MutableState<Int?>,
    var advertisementType: MutableState<Int?>,
    var mediaType: MutableState<Int?>,
    var publishingCompany: MutableState<Int?>,
    var otherPublishingMedia: MutableState<Int?>,
    var advertisementFilePath: MutableState<Int?>,
    var advertisementFilePathServer: MutableState<String?>
) {
    // True when none of the fields holds a value
    fun isComplete(): Boolean {
        // listOfNotNull drops only nulls, so any field holding an error makes this false.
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
