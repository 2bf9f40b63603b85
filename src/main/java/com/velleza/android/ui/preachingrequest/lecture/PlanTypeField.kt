/*
 * Shows a dropdown field for picking one Preaching.PlanType from list; types become entries keyed
 * by aId as text, and a picked entry is matched back to its type before onSelected receives it.
 */
package com.velleza.android.ui.preachingrequest.lecture

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velleza.android.data.entities.Preaching
import com.velleza.android.ui.components.form.DropBoxFormField
import com.velleza.android.ui.components.form.SelectBoxEntry
import com.velleza.android.util.Utils

@Composable
fun PlanTypeField(
    label: String,
    list: List<Preaching.PlanType>,
    type: Preaching.PlanType?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = true,
    isRequired: Boolean = false,
    onSelected: (Preaching.PlanType) -> Unit
) {
    // Passes the name of the calling composable to the utility
    Utils.logDebug(Thread.currentThread().stackTrace[2].methodName)
    val entries = list.map {
        SelectBoxEntry(
            it.aId.toString(),
            it.name
        )
    }
    // The first type whose aId string equals the entry id wins; an id with no match calls nothing.
    DropBoxFormField(
        label = label,
        list = entries,
        selected = type?.let {
            // A null type passes a null selection; otherwise the entry is built the same way as
            // the list entries.
            SelectBoxEntry(
                it.aId.toString(),
                it.name
            )
        },
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        required = isRequired,
        onSelected = { entry ->
            list.firstOrNull { it.aId.toString() == entry.id }?.let(onSelected)
        }
    )
}
