/*
 * Holds every editable value of the announcement permit form as Compose state, so composables
 * reading a field recompose when it is set. InputChangeHandler writes the type, text, media and
 * publishing fields here before posting the matching event.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit.issue

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import com.velleza.android.data.entities.HajjOperator.AdvertisementDetails
import com.velleza.android.data.entities.HajjOperator

/**
 * Nullable fields start as null, text fields as an empty string and the AID as 0, so an untouched
 * form has nothing chosen or typed.
 */
data class AnnouncementPermitInput(
    val advertisement: MutableState<AdvertisementDetails?> = mutableStateOf(null),
    val advertisementAID: MutableLongState = mutableLongStateOf(0),
    val advertisementType: MutableState<HajjOperator.AdvertisementType?> = mutableStateOf(null),
    val advertisementText: MutableState<String> = mutableStateOf(""),
    val advertisementFilePath: MutableState<String> = mutableStateOf(""),

    val advertisementFileUrl: MutableState<String> = mutableStateOf(""),
    val advertisementFileUri: MutableState<Uri?> = mutableStateOf(null),
    val advertisementFilePathServer: MutableState<String?> = mutableStateOf(null),


    val mediaType: MutableState<HajjOperator.MediaType?> = mutableStateOf(null),
    val publishingCompany: MutableState<String> = mutableStateOf(""),
    val otherPublishingMedia: MutableState<String> = mutableStateOf(""),
    val remarkByHamla: MutableState<String> = mutableStateOf(""),
)
