/*
 * Shows a dropdown of preaching languages, turning each Language into a SelectBoxEntry keyed by
 * its aId as a string. The current language, when present, is turned into an entry the same way.
 * The selection callback is wrapped in ItemSelectionFinder with code 0 and the original list.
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
fun PreachingLanguageField(
    label: String,
    list: List<Preaching.Language>,
    language: Preaching.Language?,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isReadOnly: Boolean = true,
    isRequired: Boolean = false,
    onSelected: (Any?) -> Unit
) {
    // Logs the method name found at index 2 of the current thread's stack trace.
    Utils.instance.LogWithMethodName(Thread.currentThread().stackTrace[2].methodName)

    DropBoxFormField(
        label = label,
        list = list.map { entry ->
            SelectBoxEntry(
                id = entry.aId.toString(),
                name = entry.name
            )
        },
        selected = if (language != null) {
            // Built like the list entries, so it matches one of them by id and name.
            SelectBoxEntry(
                id = language.aId.toString(),
                name = language.name
            )
        } else null,
        modifier = modifier,
        enabled = isEnabled,
        readOnly = isReadOnly,
        required = isRequired,
        onSelected = remember(onSelected, list) { ItemSelectionFinder(0, onSelected, list) }
    )
}
