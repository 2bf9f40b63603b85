/*
 * Shows Master.Nation choices in a DropBoxFormField and reports the picked Nation back through
 * onSelected.
 */
package com.velleza.android.ui.components.form

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velleza.android.data.entities.Master
import com.velleza.android.util.Utils

@Composable
fun NationalityMasterField(
    label: String,
    list: List<Master.Nation>,
    nation: Master.Nation?,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isError: Boolean = false,
    onSelected: (Master.Nation) -> Unit,
) {
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)
    // Entries use natAID as a string id, and the picked id is resolved with first, so duplicate
    // ids yield the earliest nation and an unknown id throws NoSuchElementException.
    DropBoxFormField(label = label,
        list = list.map { SelectBoxEntry(it.natAID.toString(), it.nationName) },
        selected = nation?.let { SelectBoxEntry(it.natAID.toString(), it.nationName) },
        modifier = modifier,
        enabled = isEnabled,
        isError = isError) { e ->
        onSelected(list.first { it.natAID.toString() == e.id })
    }
}
