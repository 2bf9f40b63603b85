/*
 * Shows a dropdown of program types, one SelectBoxEntry per ProgramType keyed by its aId as a
 * string. The current program type is shown as the selected entry when it is not null. Picks are
 * routed through ItemSelectionFinder with code 1 and the original list.
 */
package com.velleza.android.ui.preachingrequest.lecture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.velleza.android.data.entities.Preaching
import com.velleza.android.ui.components.form.DropBoxFormField
import com.velleza.android.ui.components.form.SelectBoxEntry
import com.velleza.android.util.Utils

/**
 * The field is read-only unless the caller passes isReadOnly = false.
 */
@Composable
fun ProgramTypeField(
    label: String,
    list: List<Preaching.ProgramType>,
    programType: Preaching.ProgramType?,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isReadOnly: Boolean = true,
    isRequired: Boolean = false,
    onSelected: (Any?) -> Unit
) {
    Utils.instance.LogWithMethodName(Thread.currentThread().stackTrace[2].methodName)

    DropBoxFormField(
        label = label,
        list = list.map { entry ->
            SelectBoxEntry(
                id = entry.aId.toString(),
                name = entry.name
            )
        },
        selected = if (programType != null) {
            // A null programType leaves the dropdown with no selection.
            SelectBoxEntry(
                id = programType.aId.toString(),
                name = programType.name
            )
        } else null,
        modifier = modifier,
        enabled = isEnabled,
        readOnly = isReadOnly,
        required = isRequired,
        onSelected = remember(onSelected, list) { ItemSelectionFinder(1, onSelected, list) }
    )
}
