/*
 * Wraps the generic drop-down form field for picking a city: each city record becomes an entry
 * whose id is its cityAID as text and whose label is its cityName, and a picked entry is matched
 * back to a record by that id before the callback runs.
 */
package com.velleza.android.ui.login.corporate.create

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velleza.android.data.entities.Master
import com.velleza.android.ui.components.form.DropBoxFormField
import com.velleza.android.ui.components.form.SelectBoxEntry
import com.velleza.android.util.Utils

@Composable
fun CityField(
    label: String,
    list: List<Master.NationCity>,
    city: Master.NationCity?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    required: Boolean = true,
    onSelected: (Master.NationCity?) -> Unit
) {
    Utils.itrace(Thread.currentThread().stackTrace[2].methodName)
    val options = list.map { SelectBoxEntry(it.cityAID.toString(), it.cityName) }
    // A null city gives no selected entry, so the drop-down shows nothing chosen.
    val selected = city?.let { SelectBoxEntry(it.cityAID.toString(), it.cityName) }

    // If the entry is null or no record's cityAID matches its id, onSelected receives null.
    DropBoxFormField(
        label = label,
        list = options,
        selected = selected,
        modifier = modifier,
        enabled = enabled,
        required = required
    ) { entry ->
        // Map selected back to NationCity
        onSelected(list.find { it.cityAID.toString() == entry?.id })
    }
}
