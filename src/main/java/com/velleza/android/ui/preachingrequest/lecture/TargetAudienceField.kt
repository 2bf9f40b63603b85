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
        selection = if (audienceType != null) {
            // Same key format as the entries, so it lines up with the entry of equal aId; null
            // means no audience chosen yet.
            SelectBoxEntry(
                key = audienceType.aId.toString(),
                label = audienceType.name
            )
        } else null,
        modifier = modifier,
        isEnabled = isEnabled,
        isReadOnly = isReadOnly,
        onSelected = remember(onSelected, list) { ItemSelectionFinder(2, onSelected, list) }
    )
}
