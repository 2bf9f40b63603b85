/*
 * Acts as a select-box callback that compares each item's key, turned to a string, with the chosen
 * entry's id and passes the first match to onSelected.
 */
package com.velleza.android.ui.qurancenter

import com.velleza.android.data.entities.QuranCenter
import com.velleza.android.ui.components.form.SelectBoxEntry

// Maps the chosen entry back to its item in the list; kind tells which item type the list holds.
class ItemSelector(private val kind: Int, private val onSelected: (Any?) -> Unit, private val items: List<Any?>) : (SelectBoxEntry) -> Unit {
    override fun invoke(select: SelectBoxEntry) {
        // Kinds 0 to 6 each fix one item type and key field; any other value, including negatives,
        // is treated as a LiveTimeslot list.
        when(kind) {
            0 -> {
                // first throws NoSuchElementException when no key matches, and the cast throws if
                // the list holds another type or a null item.
                onSelected(items.first { (it as QuranCenter.Area).areaCode.toString() == select.id })
            }
            1 -> {
                onSelected(items.first { (it as QuranCenter.QuranCenterDetail).aid.toString() == select.id })
            }

            2 -> {
                onSelected(items.first { (it as QuranCenter.LearningMethod).aid.toString() == select.id })
            }

            3 -> {
                onSelected(items.first { (it as QuranCenter.Branch).branchCode.toString() == select.id })
            }

            4 -> {
                // Numbers are truncated to Int before comparing, so an item 2.7 matches id "2".
                onSelected(items.first { (it as Number).toInt().toString() == select.id })
            }

            5 -> {
                onSelected(items.first { (it as QuranCenter.SpecialCase).pdTypeAid.toString() == select.id })
            }

            6 -> {
                onSelected(items.first { (it as QuranCenter.LiveType).lvTypeAid.toString() == select.id })
            }

            else -> {
                onSelected(items.first { (it as QuranCenter.LiveTimeslot).timeSlotID.toString() == select.id })
            }
        }
    }
}
