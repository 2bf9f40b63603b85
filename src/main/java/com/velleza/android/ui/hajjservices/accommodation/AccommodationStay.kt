package com.velleza.android.ui.hajjservices.accommodation

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.data.entities.Hajj

/** Where the pilgrim stays at one holy site: the hotel (or tent), its city and the room. */
class Stay(
    @StringRes val titleRes: Int,
    val hotelName: String?,
    val city: String?,
    val room: String?,
    val isTent: Boolean = false,
) {
    val title: String
        @Composable get() = stringResource(titleRes)
}

/**
 * The stay at the site of [tab]: hotels in Makkah and Madinah, tents at Mina, Arafah and
 * Muzdalifa. Madinah is only in the package when goingToAID is 2.
 */
fun Hajj.TravelResponse.stayFor(tab: AccommodationTab): Stay? = when (tab) {
    AccommodationTab.Makka -> Stay(R.string.hajj_makka, hotelNameMakka, areaNameMakka, roomTypeMakka)
    AccommodationTab.Madeena -> if (goingToAID == 2L) Stay(R.string.hajj_madeena, hotelNameMadeena, areaNameMadeena, roomTypeMadeena) else null
    AccommodationTab.Mina -> Stay(R.string.hajj_mina, minaTent, null, null, isTent = true)
    AccommodationTab.Arafa -> Stay(R.string.hajj_arafa, arafaTent, null, null, isTent = true)
    AccommodationTab.Muzdalifa -> Stay(R.string.hajj_muzdalifa, muzdalifaTent, null, null, isTent = true)
}
