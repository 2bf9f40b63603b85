/*
 * Builds a branch picker by turning each Master.Branch into a SelectBoxEntry, using its awBranchID
 * as the id and a name chosen by language, and hands these to DropBoxFormField. The current branch
 * is converted the same way so the highlighted entry uses the same id and label.
 */
package com.velleza.android.ui.components.form

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velleza.android.data.entities.Master
import com.velleza.android.util.Language
import com.velleza.android.util.Utils
import locale.AppLinks

@Composable
fun BranchMasterField(
    label: String,
    list: List<Master.Branch>,
    branch: Master.Branch?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    editable: Boolean = true,
    language: Language = AppLinks.defaultLanguage(),
    onSelected: (Master.Branch?) -> Unit,
) {
    // Hands the caller's method name to Utils
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)
    DropBoxFormField(
        label = label,
        list = list.map {
            SelectBoxEntry(
                it.awBranchID.toString(), when (language) {
                    // Only Arabic uses branchName; every other language shows branchNameEn.
                    Language.Arabic -> it.branchName
                    else -> it.branchNameEn
                }
            )
        },
        selected = branch?.let {
            SelectBoxEntry(
                it.awBranchID.toString(), when (language) {
                    Language.Arabic -> it.branchName
                    else -> it.branchNameEn
                }
            )
        },
        modifier = modifier,
        enabled = enabled,
        readOnly = !editable
    ) {
        // Maps the picked entry back by comparing string ids, giving null when no branch matches
        // and the first one when ids repeat.
        onSelected(list.firstOrNull { o -> o.awBranchID.toString() == it.id })
    }
}
