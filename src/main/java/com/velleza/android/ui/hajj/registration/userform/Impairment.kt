/*
 * Renders a dropdown over Impairment items by turning each into a SelectBoxEntry keyed by its id
 * as text and labelled with its string resource. A picked entry is mapped back to the original
 * item by matching that key. If no item matches, onSelected is not called.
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
 * Ids 1 and 0 become the keys "1" and "0". They must stay distinct, because the reverse lookup
 * returns the first item whose key matches.
 */
val impairmentOptions = listOf(
    Impairment(1, R.string.impairment_lbl_yes),
    Impairment(0, R.string.lbl_no)
)

@Composable
fun ImpairmentField(
    label: String,
    list: List<Impairment>,
    selected: Impairment?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = true,
    onSelected: (Impairment) -> Unit,
) {
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)
    val entries = list.map { SelectBoxEntry(it.id.toString(), stringResource(it.name)) }
    DropBoxFormField(
        label = label,
        list = entries,
        selected = selected?.let {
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
