/*
 * Renders the Job-in-Hamla dropdown by turning each job into an entry whose id is the job's jobAID
 * and whose label is its job name. It passes those entries and the current selection to
 * DropBoxFormField. When the user picks an entry, it maps that entry back to a job by matching the
 * id text. If two jobs share a jobAID, the first one wins. If no job matches, onSelected gets
 * null. The mapping lambda is remembered with onSelected and list as keys, so it is rebuilt only
 * when either of them changes.
 */
package com.velleza.android.ui.hajjoperator.workpermit.issue

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.velleza.android.data.entities.HajjOperator
import com.velleza.android.ui.components.form.DropBoxFormField
import com.velleza.android.ui.components.form.SelectBoxEntry
import com.velleza.android.util.Utils

/** Job-in-Hamla dropdown. Each [HajjOperator.Job] becomes a [SelectBoxEntry] keyed by
 *  its jobAID and labelled with its job name. */
@Composable
fun JobInHamlaMasterField(
    label: String,
    list: List<HajjOperator.Job>,
    job: HajjOperator.Job?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    visible: Boolean = true,
    onSelected: (HajjOperator.Job?) -> Unit
) {
    // Logs each composition, using a method name read from the current thread's stack trace.
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)

    // Jobs with a null name get an empty label, but they keep their jobAID id.
    val entries = list.map { SelectBoxEntry(it.jobAID.toString(), it.job ?: "") }

    // Maps the picked entry back to its job
    val onEntrySelected: (SelectBoxEntry) -> Unit = remember(onSelected, list) {
        { entry -> onSelected(list.firstOrNull { it.jobAID.toString() == entry.id }) }
    }

    // The selected entry is built the same way as the list entries, so it has the same id and
    // label. A null job gives no selection.
    DropBoxFormField(
        label = label,
        list = entries,
        selected = job?.let { SelectBoxEntry(it.jobAID.toString(), it.job ?: "") },
        modifier = modifier,
        enabled = enabled,
        onSelected = onEntrySelected
    )
}
