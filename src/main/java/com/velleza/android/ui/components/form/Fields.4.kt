package com.velleza.android.ui.components.form

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.velleza.android.data.entities.Masjid
import com.velleza.android.ui.components.withScreenPadding
import com.velleza.android.util.Language
import locale.AppLinks

@Composable
fun LanguageField(
    list: List<Language>,
    selected: Language,
    onSelected: (Language) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered, so the open or closed state survives recomposition but starts closed whenever
    // the field enters composition again.
    var expanded by remember { mutableStateOf(false) }
    Box(
        Modifier
            .clip(FormDimens.defaultPadding)
            .clickable { expanded = true }
            .then(modifier)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = when (selected) {
                    Language.English -> "English"
                    Language.Arabic -> "العربية"
                }
            )
            // Animates the swap between arrows. The up arrow shows while the menu is open.
            Crossfade(targetState = expanded) {
                when (it) {
                    true -> Icon(Icons.Default.KeyboardArrowUp, contentDescription = null)
                    false -> Icon(Icons.Default.KeyboardArrowDown, contentDescription = null)
                }
            }
        }
        // Tapping outside the menu or pressing back closes it without calling onSelected.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            list.forEach {
                // Keyed on onSelected and the item so each row keeps the same click lambda across
                // recompositions. Picking a row reports the language and closes the menu.
                val onClick = remember(onSelected, it) {
                    {
                        onSelected(it)
                        expanded = false
                    }
                }
                DropdownMenuItem(onClick = onClick) {
                    Text(
                        text = when (it) {
                            Language.English -> "English"
                            Language.Arabic -> "العربية"
                        }
                    )
                }
            }
        }
    }
}

@Composable
fun MasjidAreaField(
    label: String = "",
    list: List<Masjid.Area>,
    area: Masjid.Area?,
    enabled: Boolean = true,
    language: Language = AppLinks.currentLanguage(),
    modifier: Modifier = Modifier,
    onSelected: (Masjid.Area) -> Unit
) {
    // The Arabic name is used when the English one is blank.
    val items = list.map { area ->
        val id = area.areaID.toString()
        val name = when (language) {
            Language.English -> area.areaDescEn.takeIf { it.isNotBlank() } ?: area.areaDesc
            Language.Arabic -> area.areaDesc
        }
        SelectBoxEntry(id, name)
    }
    // The selected entry is built with the same id and name rules as the list entries, so it
    // matches one of them. A null area gives no selection.
    val item = area?.let {
        val id = it.areaID.toString()
        val name = when (language) {
            Language.English -> it.areaDescEn.takeIf { area -> area.isNotBlank() } ?: it.areaDesc
            Language.Arabic -> it.areaDesc
        }
        SelectBoxEntry(id, name)
    }
    val enabledModifier = modifier.withScreenPadding(enabled)
    // Rebuilt only when list or onSelected changes, not on every recomposition.
    val onItemSelectedCallback = remember(list, onSelected) { onSelected.on(list) { this.areaID } }
    DropBoxFormField(
        label = label,
        items = items,
        selectedItem = item,
        modifier = enabledModifier,
        enabled = enabled,
        onItemSelectedCallback = onItemSelectedCallback
    )
}

@Composable
fun MasjidCityField(
    label: String = "",
    list: List<Masjid.City>,
    city: Masjid.City?,
    enabled: Boolean = true,
    language: Language = AppLinks.currentLanguage(),
    modifier: Modifier = Modifier,
    onSelected: (Masjid.City) -> Unit
) {
    // The Arabic name is used when the English one is blank.
    val items = list.map { city ->
        val id = city.awBranchID.toString()
        val name = when (language) {
            Language.English -> city.branchNameEn.takeIf { it.isNotBlank() } ?: city.branchName
            Language.Arabic -> city.branchName
        }
        SelectBoxEntry(id, name)
    }
    // The selected entry uses the same id and name rules as the list entries. A null city gives no
    // selection.
    val item = city?.let {
        val id = it.awBranchID.toString()
        val name = when (language) {
            Language.English -> it.branchNameEn.takeIf { city -> city.isNotBlank() } ?: it.branchName
            Language.Arabic -> it.branchName
        }
        SelectBoxEntry(id, name)
    }
    val enabledModifier = modifier.withScreenPadding(enabled)
    // Rebuilt only when list or onSelected changes.
    val onItemSelectedCallback =
        remember(list, onSelected) { onSelected.on(list) { this.awBranchID } }
    DropBoxFormField(
        label = label,
        items = items,
        selectedItem = item,
        modifier = enabledModifier,
        enabled = enabled,
        onItemSelectedCallback = onItemSelectedCallback
    )
}
