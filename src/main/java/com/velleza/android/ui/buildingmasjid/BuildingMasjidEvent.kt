package com.velleza.android.ui.buildingmasjid

import com.velleza.android.data.entities.Masjid

/**
 * A change of one field of the building masjid form; the view model validates the field it names.
 * The text fields' events are FullNameChangedEvent, EmailChangedEvent and MobileChangedEvent.
 */
sealed class BuildingMasjidEvent

internal class ContactMethodBuildingMasjidEvent(val value: Masjid.ContactMethod?) : BuildingMasjidEvent()

internal class PaymentMethodBuildingMasjidEvent(val value: Masjid.PaymentMethod?) : BuildingMasjidEvent()

internal class LandCityBuildingMasjidEvent(val value: Masjid.MosqueLandCity?) : BuildingMasjidEvent()

internal class LandAreaBuildingMasjidEvent(val value: Masjid.MosqueLandArea?) : BuildingMasjidEvent()

internal class MosqueLandBuildingMasjidEvent(val value: Masjid.MosqueLand?) : BuildingMasjidEvent()

internal class BooleanBuildingMasjidEvent(val value: Boolean) : BuildingMasjidEvent()
