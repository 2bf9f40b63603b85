package com.velleza.android.ui.preachingrequest.lecture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.velleza.android.data.entities.Preaching
import com.velleza.android.ui.components.form.DropBoxFormField
import com.velleza.android.ui.components.form.SelectBoxEntry
import com.velleza.android.util.Utils

@Composable
fun ProgramTypeField(
    label: String,
    list: List<Preaching.ProgramType>,
    programType: Preaching.ProgramType?,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isReadOnly: Boolean = true,
    onSelected: (Any) -> Unit
) {
    Utils.instance.LogWithMethodName(Thread.currentThread().stackTrace[2].methodName)

    DropBoxFormField(
        label = label,
        entries = list.map { entry ->
            SelectBoxEntry(
                key = entry.aId.toString(),
                label = entry.name
            )
        },
        selection = if (programType != null) {
            // Built like the entries, so its key equals the entry key with the same aId; null
            // leaves nothing selected.
            SelectBoxEntry(
                key = programType.aId.toString(),
                label = programType.name
            )
        } else null,
        modifier = modifier,
        isEnabled = isEnabled,
        isReadOnly = isReadOnly,
        onSelected = remember(onSelected, list) { ItemSelectionFinder(1, onSelected, list) }
    )
}
