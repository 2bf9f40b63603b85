/*
 * Six Compose dropdown fields that turn QuranCenter lookup lists (areas, branches, juz numbers,
 * learning methods, centers, special cases) into SelectBoxEntry rows for DropBoxFormField. Each
 * field builds an id from the item's code rendered as a string and a display name with null
 * falling back to "". It builds the preselected entry with the same rules. On a pick, it maps the
 * entry back to the domain object by searching the original list for a matching id string.
 */
package com.velleza.android.ui.qurancenter

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velleza.android.data.entities.QuranCenter
import com.velleza.android.ui.components.form.DropBoxFormField
import com.velleza.android.ui.components.form.SelectBoxEntry
import com.velleza.android.util.Language
import com.velleza.android.util.Utils
import locale.currentLanguage

/**
 * Area dropdown keyed by areaCode and labelled by areaName.
 */
@Composable
fun AreaField(
    label: String,
    list: List<QuranCenter.Area>,
    selectedArea: QuranCenter.Area? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    visible: Boolean = true,
    language: Language = currentLanguage(),
    onSelected: (QuranCenter.Area?) -> Unit,
) {
    // Reports the recomposition of the calling composable
    Utils.LogRecomposition(Thread.currentThread().stackTrace[2].methodName)
    // Example: an area with areaCode 7 and areaName null becomes an entry with id "7" and name "".
    val items = list.map { area ->
        SelectBoxEntry(
            id = "${area.areaCode}",
            name = area.areaName ?: ""
        )
    }
    // The callback receives the first area whose code renders to the chosen id, so areas sharing a
    // code all resolve to the earliest one. It receives null if no area in list matches.
    DropBoxFormField(
        label = label,
        list = items,
        selected = selectedArea?.let {
            // Built with the same id and name rules as the items, so it describes the same row as
            // its counterpart in items.
            SelectBoxEntry(
                id = "${it.areaCode}",
                name = it.areaName ?: ""
            )
        },
        modifier = modifier,
        enabled = enabled,
        onSelected = { entry ->
            onSelected(list.find { "${it.areaCode}" == entry.id })
        })
}

/**
 * Branch dropdown keyed by branchCode and labelled by branchName.
 */
@Composable
fun BranchField(
    label: String,
    list: List<QuranCenter.Branch>,
    selectedBranch: QuranCenter.Branch? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    visible: Boolean = true,
    language: Language = currentLanguage(),
    onSelected: (QuranCenter.Branch?) -> Unit,
) {
    // Reports the recomposition of the calling composable
    Utils.LogRecomposition(Thread.currentThread().stackTrace[2].methodName)
    val items = list.map { branch ->
        SelectBoxEntry(
            id = "${branch.branchCode}",
            name = branch.branchName ?: ""
        )
    }
    // Selection maps back by comparing branchCode as a string with the entry id. It yields null
    // when nothing in list matches.
    DropBoxFormField(
        label = label,
        list = items,
        selected = selectedBranch?.let {
            SelectBoxEntry(
                id = "${it.branchCode}",
                name = it.branchName ?: ""
            )
        },
        modifier = modifier,
        enabled = enabled,
        onSelected = { entry ->
            onSelected(list.find { "${it.branchCode}" == entry.id })
        })
}

/**
 * Juz dropdown over plain integers, where the number is both the id and the label.
 */
@Composable
fun JuzField(
    label: String,
    list: List<Int>,
    selectedJuz: Int? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    visible: Boolean = true,
    language: Language = currentLanguage(),
    onSelected: (Int?) -> Unit,
) {
    // Reports the recomposition of the calling composable
    Utils.LogRecomposition(Thread.currentThread().stackTrace[2].methodName)
    val items = list.map {
        // Example: 15 becomes id "15" and name "15".
        SelectBoxEntry(
            id = "$it",
            name = "$it"
        )
    }
    // The chosen id "15" is matched against each number's string form, so the original Int 15 is
    // passed back.
    DropBoxFormField(
        label = label,
        list = items,
        selected = selectedJuz?.let { SelectBoxEntry("$it", "$it") },
        modifier = modifier,
        enabled = enabled,
        onSelected = { entry ->
            onSelected(list.find { "$it" == entry.id })
        })
}

/**
 * Learning-method dropdown keyed by aid, with a label that depends on the language.
 */
@Composable
fun LearningMethodField(
    label: String,
    list: List<QuranCenter.LearningMethod>,
    selectedMethod: QuranCenter.LearningMethod? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    visible: Boolean = true,
    language: Language = currentLanguage(),
    onSelected: (QuranCenter.LearningMethod?) -> Unit,
) {
    // Reports the recomposition of the calling composable
    Utils.LogRecomposition(Thread.currentThread().stackTrace[2].methodName)
    val items = list.map { item ->
        SelectBoxEntry(
            id = "${item.aid}",
            name = when (language) {
                // Arabic shows centerType. Every other language shows centerTypeEn, and a null
                // label in either becomes "".
                Language.Arabic -> item.centerType
                else -> item.centerTypeEn
            } ?: ""
        )
    }
    DropBoxFormField(
        label = label,
        list = items,
        selected = selectedMethod?.let {
            // Must repeat the same language choice as the items so the selected entry's name
            // matches its row.
            SelectBoxEntry(
                id = "${it.aid}",
                name = when (language) {
                    Language.Arabic -> it.centerType
                    else -> it.centerTypeEn
                } ?: ""
            )
        },
        modifier = modifier,
        enabled = enabled,
        onSelected = { entry ->
            onSelected(list.find { "${it.aid}" == entry.id })
        })
}

/**
 * Quran center dropdown keyed by aid and labelled by centerName regardless of language.
 */
@Composable
fun QuranCenterField(
    label: String,
    list: List<QuranCenter.QuranCenterDetail>,
    selectedQuranCenter: QuranCenter.QuranCenterDetail? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    visible: Boolean = true,
    language: Language = currentLanguage(),
    onSelected: (QuranCenter.QuranCenterDetail?) -> Unit,
) {
    // Reports the recomposition of the calling composable
    Utils.LogRecomposition(Thread.currentThread().stackTrace[2].methodName)
    val items = list.map { item ->
        SelectBoxEntry(
            id = "${item.aid}",
            name = item.centerName ?: ""
        )
    }
    // A pick resolves to the first center whose aid string equals the entry id, or null if none
    // matches.
    DropBoxFormField(
        label = label,
        list = items,
        selected = selectedQuranCenter?.let {
            SelectBoxEntry(
                id = "${it.aid}",
                name = it.centerName ?: ""
            )
        },
        modifier = modifier,
        enabled = enabled,
        onSelected = { entry ->
            onSelected(list.find { "${it.aid}" == entry.id })
        })
}

/**
 * Special-case dropdown keyed by pdTypeAid, with Arabic or English descriptions.
 */
@Composable
fun SpecialCaseField(
    label: String,
    list: List<QuranCenter.SpecialCase>,
    selectedItem: QuranCenter.SpecialCase? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    visible: Boolean = true,
    language: Language = currentLanguage(),
    onSelected: (QuranCenter.SpecialCase?) -> Unit,
) {
    // Reports the recomposition of the calling composable
    Utils.LogRecomposition(Thread.currentThread().stackTrace[2].methodName)
    val items = list.map { item ->
        SelectBoxEntry(
            id = "${item.pdTypeAid}",
            name = when (language) {
                // Arabic uses pdTypeDesc and any other language uses pdTypeDescEn. Null falls back
                // to "".
                Language.Arabic -> item.pdTypeDesc
                else -> item.pdTypeDescEn
            } ?: ""
        )
    }
    // Selection is mapped back through pdTypeAid. The label plays no part, so switching language
    // keeps the same item resolvable.
    DropBoxFormField(
        label = label,
        list = items,
        selected = selectedItem?.let {
            SelectBoxEntry(
                id = "${it.pdTypeAid}",
                name = when (language) {
                    Language.Arabic -> it.pdTypeDesc
                    else -> it.pdTypeDescEn
                } ?: ""
            )
        },
        modifier = modifier,
        enabled = enabled,
        onSelected = { entry ->
            onSelected(list.find { "${it.pdTypeAid}" == entry.id })
        })
}
