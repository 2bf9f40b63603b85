/*
 * Shows a dropdown field for picking one Preaching.PlanTitle from list; titles become entries
 * keyed by aId as text, and a picked entry is matched back to its title before onSelected gets it.
 */
package com.velleza.android.ui.preachingrequest.lecture

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velleza.android.data.entities.Preaching
import com.velleza.android.ui.components.form.DropBoxFormField
import com.velleza.android.ui.components.form.SelectBoxEntry
import com.velleza.android.util.Utils

@Composable
fun PlanTitleField(
    label: String,
    list: List<Preaching.PlanTitle>,
    title: Preaching.PlanTitle?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = true,
    isRequired: Boolean = false,
    extra: (@Composable () -> Unit)? = null,
    onSelected: (Preaching.PlanTitle) -> Unit
) {
    // Passes the name of the calling composable to the utility
    Utils.logDebug(Thread.currentThread().stackTrace[2].methodName)
    // For example, aId 12 becomes id "12", labelled with the title's name.
    val entries = list.map {
        SelectBoxEntry(
            it.aId.toString(),
            it.name
        )
    }
    // Matching compares aId strings, so the first title with that id wins and an unmatched id
    // calls nothing.
    DropBoxFormField(
        label = label,
        list = entries,
        selected = title?.let {
            SelectBoxEntry(
                it.aId.toString(),
                it.name
            )
        },
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        required = isRequired,
        icon = extra,
        onSelected = { entry ->
            list.firstOrNull { it.aId.toString() == entry.id }?.let(onSelected)
        }
    )
}
