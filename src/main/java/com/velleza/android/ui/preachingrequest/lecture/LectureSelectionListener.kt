/*
 * Replaces one entry of a shared list of lecture details after a dropdown pick, and tells the view
 * model what changed. The type code given at construction picks which field of the captured state
 * is swapped for the picked value: 0 city, 1 language, 2 audience, 3 program type, 4 plan type,
 * and any other code the plan title. The new entry takes the list slot at the given index, and a
 * matching change event goes to the view model's events channel. A plan-type pick may also start a
 * reload of plan types in the view model's scope.
 */
package com.velleza.android.ui.preachingrequest.lecture

import androidx.lifecycle.viewModelScope
import com.velleza.android.data.entities.Master
import com.velleza.android.data.entities.Preaching
import com.velleza.android.ui.preachingrequest.LanguageChanged
import com.velleza.android.ui.preachingrequest.LectureDetails
import com.velleza.android.ui.preachingrequest.NationCityChanged
import com.velleza.android.ui.preachingrequest.PlanTitleChanged
import com.velleza.android.ui.preachingrequest.PlanTypeChanged
import com.velleza.android.ui.preachingrequest.PreachingRequestViewModel
import com.velleza.android.ui.preachingrequest.ProgramTypeChanged
import com.velleza.android.ui.preachingrequest.AudienceTypeChanged
import com.velleza.android.ui.preachingrequest.loadPlanTypes
import kotlinx.coroutines.launch

/**
 * The items list is changed in place, so the caller must pass the list it renders and an index
 * inside it; removeAt throws IndexOutOfBoundsException for an index outside 0 until size.
 */
class LectureSelectionListener(
    private val state: LectureDetails,
    private val items: MutableList<LectureDetails>,
    private val index: Int,
    private val model: PreachingRequestViewModel,
    private val type: Int
) : (Any?) -> Unit {
    /**
     * Each cast below throws if o is null or is not the type the code expects, so the type code
     * must match the field that supplies the value.
     */
    override fun invoke(o: Any?) {
        when (type) {
            0 -> {
                val obj = o as Master.NationCity
                // The new entry is built from the state captured at construction, not from
                // whatever items[index] holds now, so earlier edits to that slot are replaced.
                val _state = state.copy()
                // Removing and then adding at the same index keeps the list size and order: with
                // three entries and index 1, only the middle entry changes.
                items.removeAt(index)
                items.add(index, _state.copy(city = obj))
                // trySend does not suspend, and its result is not checked, so an event the channel
                // refuses is lost without an error.
                model.events.trySend(NationCityChanged(obj))
            }

            else -> when (type) {
                1 -> {
                    val obj = o as Preaching.Language
                    val _state = state.copy()
                    items.removeAt(index)
                    items.add(index, _state.copy(language = obj))
                    model.events.trySend(LanguageChanged(obj))
                }

                else -> when (type) {
                    2 -> {
                        val obj = o as Preaching.AudienceType
                        val _state = state.copy()
                        items.removeAt(index)
                        items.add(index, _state.copy(targetAudience = obj))
                        model.events.trySend(AudienceTypeChanged(obj))
                    }

                    else -> when (type) {
                        3 -> {
                            val obj = o as Preaching.ProgramType
                            val _state = state.copy()
                            items.removeAt(index)
                            items.add(index, _state.copy(programType = obj))
                            model.events.trySend(ProgramTypeChanged(obj))
                        }

                        else -> when (type) {
                            4 -> {
                                val obj = o as Preaching.PlanType
                                val _state = state.copy()
                                items.removeAt(index)
                                items.add(index, _state.copy(planType = obj))
                                model.events.trySend(PlanTypeChanged(obj))
                                // Plan types are reloaded only when the form options already hold
                                // a list of them.
                                if (model.formOptions.value.planTypes != null) {
                                    // The load runs in the view model's scope, so it finishes
                                    // after invoke returns and stops if that scope is cancelled.
                                    model.viewModelScope.launch {
                                        loadPlanTypes(model)
                                    }
                                }
                            }

                            else -> {
                                // Every code other than 0 to 4 ends up here.
                                val obj = o as Preaching.PlanTitle
                                val _state = state.copy()
                                items.removeAt(index)
                                items.add(index, _state.copy(planTitle = obj))
                                model.events.trySend(PlanTitleChanged(obj))
                            }
                        }
                    }
                }
            }
        }
    }
}
