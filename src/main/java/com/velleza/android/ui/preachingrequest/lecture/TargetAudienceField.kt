/*
 * Shows a dropdown of target audience types, each AudienceType turned into a SelectBoxEntry whose
 * id is its aId as a string. A non-null audienceType is shown as the chosen entry. Selections go
 * through ItemSelectionFinder built with code 2 and the original list.
 */
package com.velleza.android.ui.preachingrequest.lecture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.velleza.android.data.entities.Preaching
import com.velleza.android.ui.components.form.DropBoxFormField
import com.velleza.android.ui.components.form.SelectBoxEntry
import com.velleza.android.util.Utils

@Composable
fun TargetAudienceField(
    label: String,
    list: List<Preaching.AudienceType>,
    audienceType: Preaching.AudienceType?,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isReadOnly: Boolean = true,
    isRequired: Boolean = false,
    onSelected: (Any?) -> Unit
) {
    Utils.instance.LogWithMethodName(Thread.currentThread().stackTrace[2].methodName)

    // The wrapped callback is kept across recompositions and rebuilt only when onSelected or list
    // changes.
    DropBoxFormField(
        label = label,
        list = list.map { entry ->
            SelectBoxEntry(
                id = entry.aId.toString(),
                name = entry.name
            )
        },
        selected = if (audienceType != null) {
            // Uses the same id and name mapping as the list, so the selected entry lines up with
            // its row.
            SelectBoxEntry(
                id = audienceType.aId.toString(),
                name = audienceType.name
            )
        } else null,
        modifier = modifier,
        enabled = isEnabled,
        readOnly = isReadOnly,
        required = isRequired,
        onSelected = remember(onSelected, list) { ItemSelectionFinder(2, onSelected, list) }
    )
}
