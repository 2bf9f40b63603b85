/*
 * Routes one form edit into the mosque feedback view model: the constructor's selector picks which
 * input field the incoming value is written to and which event, if any, is then sent on the view
 * model's events channel. The value arrives untyped, so each branch casts it to the type its field
 * expects: String, Int or Masjid.City.
 */
package com.velleza.android.ui.mosquefeedback

import com.velleza.android.data.entities.Masjid

class FeedbackFieldHandler(
    private val viewModel: MosqueFeedbackViewModel,
    private val selector: Int
) : (@ParameterName(name = "field") Any) -> Unit {

    override fun invoke(i: Any) {
        // Selectors 0 to 5 each have their own branch, and any other number, negatives included,
        // falls to the city branch. The cast in the chosen branch throws ClassCastException if the
        // value has a different type.
        when (selector) {
            0 -> {
                val label = i as String
                with(viewModel.input.name) { value = label }
                viewModel.events.trySend(MosqueFeedbackMobileEvent(label))
            }

            1 -> {
                val label = i as String
                with(viewModel.input.mobile) { value = label }
                viewModel.events.trySend(MosqueFeedbackNameEvent(label))
            }

            2 -> {
                val msg = i as String
                with(viewModel.input) {
                    details.value = msg
                }
                viewModel.events.trySend(MosqueFeedbackSearchEvent(msg))
            }

            3 -> {
                val requestType = i as Int
                // A request type is stored only once a mosque is chosen. While selectedMosqueId is
                // null the value is dropped and no event is sent.
                if (viewModel.input.selectedMosqueId.value != null) {
                    viewModel.selectedMaintenanceTypeId.value = requestType
                }
            }

            4 -> {
                val search = i as String
                with(viewModel.input.masjidNumber) { value = search }
                viewModel.events.trySend(FeedbackMasjidId())
            }

            5 -> {
                val search = i as String
                with(viewModel.input.searchText) { value = search }
                viewModel.events.trySend(CallSearchMosque())
            }

            else -> {
                // This branch serves every selector outside 0 to 5, so a handler built with, for
                // example, 7 or -1 still expects a Masjid.City.
                val city = i as Masjid.City
                viewModel.input.run {
                    this.city.value = city
                }
                viewModel.events.trySend(CitySelected())
            }
        }
    }
}
