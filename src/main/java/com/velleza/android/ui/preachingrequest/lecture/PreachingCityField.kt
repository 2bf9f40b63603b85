/*
 * Shows a dropdown field for picking one Master.NationCity from list; cities become entries keyed
 * by cityAID as text and labelled by cityName, and a picked entry is matched back to its city.
 */
package com.velleza.android.ui.preachingrequest.lecture

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velleza.android.data.entities.Master
import com.velleza.android.ui.components.form.DropBoxFormField
import com.velleza.android.ui.components.form.SelectBoxEntry
import com.velleza.android.util.Utils

@Composable
fun PreachingCityField(
    label: String,
    list: List<Master.NationCity>,
    city: Master.NationCity?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = true,
    isRequired: Boolean = false,
    onSelected: (Master.NationCity) -> Unit
) {
    // Passes the name of the calling composable to the utility
    Utils.logDebug(Thread.currentThread().stackTrace[2].methodName)
    // For example, cityAID 3 gives id "3"; the selected city is converted the same way.
    val entries = list.map {
        SelectBoxEntry(
            it.cityAID.toString(),
            it.cityName
        )
    }
    // onSelected fires only when some city's cityAID string equals the entry id, and then with the
    // first such city.
    DropBoxFormField(
        label = label,
        list = entries,
        selected = city?.let {
            SelectBoxEntry(
                it.cityAID.toString(),
                it.cityName
            )
        },
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        required = isRequired,
        onSelected = { entry ->
            list.firstOrNull { it.cityAID.toString() == entry.id }?.let(onSelected)
        }
    )
}
