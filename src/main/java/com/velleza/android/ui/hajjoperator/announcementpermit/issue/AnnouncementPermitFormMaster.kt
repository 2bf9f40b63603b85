/*
 * Holds the advertisement-type and media-type lists the permit form draws from, each in Compose
 * state so readers recompose when a list is replaced.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit.issue

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.velleza.android.data.entities.HajjOperator

data class AnnouncementPermitFormMaster(
    val advertisementTypes: MutableState<List<HajjOperator.AdvertisementType>> = mutableStateOf(
        emptyList()
    ),
    val mediaTypes: MutableState<List<HajjOperator.MediaType>> = mutableStateOf(emptyList())
)
