/*
 * Adapts a list of organization types to the generic DropBoxFormField, which works with
 * SelectBoxEntry id and name pairs, and turns a picked entry back into its OrganizationType.
 */
package com.velleza.android.ui.login.corporate.create

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velleza.android.data.entities.Preaching.OrganizationType
import com.velleza.android.ui.components.form.DropBoxFormField
import com.velleza.android.ui.components.form.SelectBoxEntry
import com.velleza.android.util.Utils

/**
 * isError defaults to true, so callers that omit it get the field marked as an error.
 */
@Composable
fun OrganizationTypeMasterField(
    label: String,
    list: List<OrganizationType>,
    type: OrganizationType?,
    modifier: Modifier = Modifier,
    enabled : Boolean = true,
    isError : Boolean = true,
    onSelected: (OrganizationType) -> Unit,
) {
    // Logs the name of the composable being composed
    Utils.LogComposition(Thread.currentThread().stackTrace[2].methodName)

    DropBoxFormField(
        label = label,
        list = list.map { SelectBoxEntry(id = it.aId.toString(), name = it.name) },
        selected = type?.run { SelectBoxEntry(id = aId.toString(), name = name) },
        onSelected = { entry ->
            list.firstOrNull { it.aId.toString() == entry.id }?.let(onSelected)
        },
        modifier = modifier,
        enabled = enabled,
        isError = isError
    )
}
