/*
 * Offers a dropdown over MahramMurafiq items, turning each into a SelectBoxEntry whose key is its
 * id as text and whose label is its string resource. A picked entry is resolved back to the item
 * whose key matches.
 */
package com.velleza.android.ui.hajj.registration.userform

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.ui.components.form.DropBoxFormField
import com.velleza.android.ui.components.form.SelectBoxEntry
import com.velleza.android.util.Utils

/**
 * Ids 2, 3 and 1 give the keys "2", "3" and "1". The list order sets the display order, so the
 * lbl_no entry comes last.
 */
val mahramMurafiqOptions = listOf(
    MahramMurafiq(2, R.string.label_mahram_murafiq_2),
    MahramMurafiq(3, R.string.label_mahram_murafiq_3),
    MahramMurafiq(1, R.string.lbl_no)
)

@Composable
fun MahramMurafiqField(
    label: String,
    list: List<MahramMurafiq>,
    selected: MahramMurafiq?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = true,
    onSelected: (MahramMurafiq) -> Unit,
) {
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)
    val entries = list.map { SelectBoxEntry(it.id.toString(), stringResource(it.name)) }

    DropBoxFormField(
        label = label,
        list = entries,
        selected = selected?.let {
            // The selected value is rebuilt with the same id-as-text key so that it lines up with
            // one of the list entries.
            SelectBoxEntry(
                it.id.toString(),
                stringResource(it.name)
            )
        },
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        onSelected = { label ->
            list.firstOrNull { t -> t.id.toString() == label.id }?.let { item -> onSelected(item) }
        }
    )
}
