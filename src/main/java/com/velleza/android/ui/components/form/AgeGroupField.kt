/*
 * Adapts Master.AgeGroup values to DropBoxFormField, keying each entry by its langGroupID as a
 * string with its description as text, and maps the chosen entry back to its AgeGroup.
 */
package com.velleza.android.ui.components.form

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velleza.android.data.entities.Master
import com.velleza.android.util.Utils

@Composable
fun AgeGroupField(
    label: String,
    list: List<Master.AgeGroup>,
    selected: Master.AgeGroup?,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isError: Boolean = false,
    onSelected: (Master.AgeGroup?) -> Unit
) {
    // Logs the method name found at index 2 of the current stack trace, on every composition.
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)
    // first throws if no group has the chosen id, and picks the earliest group when ids repeat.
    DropBoxFormField(
        label = label,
        list = list.map { SelectBoxEntry(it.langGroupID.toString(), it.description) },
        selected = selected?.let { SelectBoxEntry(it.langGroupID.toString(), it.description) },
        enabled = isEnabled,
        isError = isError,
        modifier = modifier,
        onSelected = { i -> onSelected(list.first { it.langGroupID.toString() == i.id }) }
    )
}
