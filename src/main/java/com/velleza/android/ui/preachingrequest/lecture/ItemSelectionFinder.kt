/*
 * Maps a chosen select-box entry back to the matching object in items, then hands that object to
 * onSelected. For kinds 0 to 2 it compares the entry id with each item's aId as text; otherwise it
 * compares the id with an AthanSound's name.
 */
package com.velleza.android.ui.preachingrequest.lecture

import com.velleza.android.data.entities.Preaching
import com.velleza.android.ui.components.form.SelectBoxEntry
import com.velleza.android.util.AthanSound

internal class ItemSelectionFinder(
    private val kind: Int, // 0 = language, 1 = program type, 2 = audience type, else = AthanSound
    private val onSelected: (Any?) -> Unit,
    private val items: List<Any?>
) : (SelectBoxEntry) -> Unit {
    override fun invoke(select: SelectBoxEntry) {
        when (kind) {
            // first throws NoSuchElementException when nothing matches. An item of the wrong type
            // met before a match throws ClassCastException.
            0 -> items.first { (it as Preaching.Language).aId.toString() == select.id }.also(onSelected)
            1 -> items.first { (it as Preaching.ProgramType).aId.toString() == select.id }.also(onSelected)
            2 -> items.first { (it as Preaching.AudienceType).aId.toString() == select.id }.also(onSelected)
            else -> items.first { (it as AthanSound).name == select.id }.also(onSelected)
        }
    }
}
