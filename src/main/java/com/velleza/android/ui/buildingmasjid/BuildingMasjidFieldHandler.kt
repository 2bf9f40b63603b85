/*
 * Routes one form input to a field chosen by a fixed action id. The value is cast to the type that
 * id expects, stored in the input state, and in most branches reported as an event on the view
 * model's channel. A value of the wrong type makes the cast throw. Choosing a city or an area
 * resets the view model state and launches a load of the dependent areas or capacities on
 * viewModelScope.
 */
package com.velleza.android.ui.buildingmasjid

import androidx.lifecycle.viewModelScope
import com.velleza.android.data.entities.Masjid
import kotlinx.coroutines.launch

internal class BuildingMasjidFieldHandler(
    private val fields: BuildingMasjidInputState,
    private val viewModel: BuildingMasjidViewModel,
    private val actionId: Int,
) : Function1<Any?, Unit> {
    /**
     * Ids 0 to 8 each expect a fixed value type, and any other id falls to the last branch, which
     * reads the terms Boolean.
     */
    override fun invoke(value: Any?) {
        when (actionId) {
            0 -> {
                val v = value as String
                fields.fullName.value = v
                // trySend does not suspend, and its result is not checked, so an event the channel
                // cannot take is not delivered.
                viewModel.events.trySend(
                    FullNameChangedEvent(
                        v,
                    ),
                )
            }

            1 -> {
                // Only digits are kept in the mobile number.
                val v = (value as String).filter { it.isDigit() }
                // For example, "05 12-34" is stored as "051234", and the event carries the
                // filtered value.
                fields.mobile.value = v
                viewModel.events.trySend(MobileChangedEvent(fields.mobile.value))
            }

            2 -> {
                val v = value as String
                fields.email.value = v
                viewModel.events.trySend(EmailChangedEvent(v))
            }

            3 ->
                (value as Masjid.ContactMethod).let {
                    fields.contactMethod.value = it
                    viewModel.events.trySend(ContactMethodBuildingMasjidEvent(it))
                }

            4 ->
                (value as Masjid.PaymentMethod).let {
                    fields.paymentMethod.value = it
                    viewModel.events.trySend(PaymentMethodBuildingMasjidEvent(it))
                }

            5 ->
                (value as Masjid.MosqueLandCity).run {
                    fields.city.value = this
                    viewModel.resetState()
                    // Without a branch id, the previous area is kept and no areas are loaded, but
                    // the event is still sent.
                    awBranchID?.let {
                        viewModel.formState.area.value = null

                        viewModel.viewModelScope.launch { loadCityAreas(viewModel, branchId = it) }
                    }
                    viewModel.events.trySend(
                        LandCityBuildingMasjidEvent(this),
                    )
                }

            6 ->
                (value as Masjid.MosqueLandArea).run {
                    fields.area.value = this
                    viewModel.resetState()
                    val awBranchID = viewModel.formState.city.value?.awBranchID
                    // Capacities are loaded only when both the area id and the selected city's
                    // branch id are known.
                    if (areaID != null && awBranchID != null) {
                        val areaId = areaID!!
                        viewModel.viewModelScope.launch { LoadMosqueCapacitiesContinuation(viewModel, regionId = awBranchID, areaId = areaId)() }
                    }
                    viewModel.events.trySend(
                        LandAreaBuildingMasjidEvent(this),
                    )
                }

            7 -> {
                val v = value as String
                fields.selectedPrayerCapacity.value = v
                // A chosen land whose capacity description no longer matches the new capacity is
                // cleared. This branch sends no event.
                if (fields.land.value?.capacityDescription != v) {
                    fields.land.value = null
                }
                viewModel.filterByCapacity()
            }

            8 -> {
                // A null value is allowed here and clears the land choice.
                val v = value as Masjid.MosqueLand?
                fields.land.value = v
                viewModel.events.trySend(MosqueLandBuildingMasjidEvent(v))
            }

            else -> {
                val v = value as Boolean
                fields.agreeTerms.value = v
                viewModel.events.trySend(BooleanBuildingMasjidEvent(v))
            }
        }
    }
}
