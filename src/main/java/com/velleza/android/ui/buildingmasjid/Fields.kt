/*
 * Dropdown and chip widgets for the mosque-building form. Each of the four dropdown fields turns a
 * list of `Masjid` lookup entities into `SelectBoxEntry` items. Each item is keyed by the entity's
 * numeric ID as a string and labelled by language, and the list goes to `DropBoxFormField`. When
 * the user picks an entry, the field looks its ID up in the original list and reports that entity
 * through `onSelected`. `PrayerCapacityFilterChips` lays out `ChipItem` chips in a scrolling row,
 * and `ExpandIcon` draws a round arrow button.
 */
package com.velleza.android.ui.buildingmasjid

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.velleza.android.R
import com.velleza.android.data.entities.Masjid
import com.velleza.android.ui.components.form.DropBoxFormField
import com.velleza.android.ui.components.form.SelectBoxEntry
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.util.Language
import com.velleza.android.util.Utils
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import locale.currentLanguage

/**
 * Lets the user pick a contact method. `enabled` is passed through unchanged, while `editable =
 * false` becomes `readOnly` on the underlying field.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ContactMethodField(
    label: String,
    list: List<Masjid.ContactMethod>,
    method: Masjid.ContactMethod?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    editable: Boolean = true,
    language: Language = currentLanguage(),
    onSelected: (Masjid.ContactMethod) -> Unit,
) {
    // Takes the method name at index 2 of the current thread's stack trace and passes it to
    // `Utils.LogComposition`. This runs on every composition of the field.
    Utils.LogComposition(Thread.currentThread().stackTrace[2].methodName)
    // The label prefers the Arabic name when the language is Arabic and the English name
    // otherwise, falling back to the other name when the preferred one is null. For example, with
    // language English, En = null and Ar = "x", the label is "x". When both names are null, the
    // label is empty.
    val values = list.map {
        SelectBoxEntry(
            it.customerContactMethodID.toString(),
            when (language) {
                Language.Arabic -> it.customerContactMethodAr ?: it.customerContactMethodEn
                else -> it.customerContactMethodEn ?: it.customerContactMethodAr
            }.orEmpty()
        )
    }
    // Built with the same key and label rule as the list entries, so the selection matches its
    // list item. A null `method` passes a null selection, meaning nothing is selected.
    val selectedValue = method?.let {
            SelectBoxEntry(
                it.customerContactMethodID.toString(),
                when (language) {
                    Language.Arabic -> it.customerContactMethodAr ?: it.customerContactMethodEn
                    else -> it.customerContactMethodEn ?: it.customerContactMethodAr
                }.orEmpty())
    }
    // The callback maps the chosen entry back by comparing ID strings. If no item matches,
    // `onSelected` is not called. If IDs repeat, the first match wins.
    DropBoxFormField(
        label = label,
        list = values,
        selected = selectedValue,
        modifier = modifier,
        enabled = enabled,
        readOnly = !editable
    ) { entry ->
        list.firstOrNull { it.customerContactMethodID.toString() == entry.id }?.let { item ->
            onSelected(item)
        }
    }
}

/**
 * Same pattern as `ContactMethodField`, for cities keyed by `awBranchID`. The Arabic label is
 * `branchName` and the English one is `branchNameEn`.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MosqueLandCityField(
    label: String,
    list: List<Masjid.MosqueLandCity>,
    city: Masjid.MosqueLandCity?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    editable: Boolean = true,
    language: Language = currentLanguage(),
    onSelected: (Masjid.MosqueLandCity) -> Unit,
) {
    Utils.LogComposition(Thread.currentThread().stackTrace[2].methodName)
    // With the language set to Arabic and `branchName` null, the label falls back to
    // `branchNameEn`.
    val values = list.map {
        SelectBoxEntry(
            it.awBranchID.toString(),
            when (language) {
                Language.Arabic -> it.branchName ?: it.branchNameEn
                else -> it.branchNameEn ?: it.branchName
            }.orEmpty())
    }
    val selectedValue = city?.let {
        SelectBoxEntry(
            it.awBranchID.toString(),
            when (language) {
                Language.Arabic -> it.branchName ?: it.branchNameEn
                else -> it.branchNameEn ?: it.branchName
            }.orEmpty())
    }
    DropBoxFormField(
        label = label,
        list = values,
        selected = selectedValue,
        modifier = modifier,
        enabled = enabled,
        readOnly = !editable
    ) { entry ->
        list.firstOrNull { it.awBranchID.toString() == entry.id }?.let { item ->
            onSelected(item)
        }
    }
}

/**
 * Same pattern for areas keyed by `areaID`, with `areaDesc` as the Arabic label and `areaDescEn`
 * as the English one.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MosqueLandAreaField(
    label: String,
    list: List<Masjid.MosqueLandArea>,
    area: Masjid.MosqueLandArea?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    editable: Boolean = true,
    language: Language = currentLanguage(),
    onSelected: (Masjid.MosqueLandArea) -> Unit,
) {
    Utils.LogComposition(Thread.currentThread().stackTrace[2].methodName)
    val values = list.map {
        SelectBoxEntry(
            it.areaID.toString(),
            when (language) {
                Language.Arabic -> it.areaDesc ?: it.areaDescEn
                else -> it.areaDescEn ?: it.areaDesc
            }.orEmpty())
    }
    val selectedValue = area?.let {
        SelectBoxEntry(
            it.areaID.toString(),
            when (language) {
                Language.Arabic -> it.areaDesc ?: it.areaDescEn
                else -> it.areaDescEn ?: it.areaDesc
            }.orEmpty())
    }
    DropBoxFormField(
        label = label,
        list = values,
        selected = selectedValue,
        modifier = modifier,
        enabled = enabled,
        readOnly = !editable
    ) { entry ->
        list.firstOrNull { it.areaID.toString() == entry.id }?.let { item ->
            onSelected(item)
        }
    }
}

/**
 * Same pattern for payment methods keyed by `customerPaymentMethodID`.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PaymentMethodField(
    label: String,
    list: List<Masjid.PaymentMethod>,
    method: Masjid.PaymentMethod?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    editable: Boolean = true,
    language: Language = currentLanguage(),
    onSelected: (Masjid.PaymentMethod) -> Unit,
) {
    Utils.LogComposition(Thread.currentThread().stackTrace[2].methodName)
    val values = list.map {
        SelectBoxEntry(
            it.customerPaymentMethodID.toString(),
            when (language) {
                Language.Arabic -> it.customerPaymentMethodAr ?: it.customerPaymentMethodEn
                else -> it.customerPaymentMethodEn ?: it.customerPaymentMethodAr
            }.orEmpty()
        )
    }
    val selectedValue = method?.let {
        SelectBoxEntry(
            it.customerPaymentMethodID.toString(),
            when (language) {
                Language.Arabic -> it.customerPaymentMethodAr ?: it.customerPaymentMethodEn
                else -> it.customerPaymentMethodEn ?: it.customerPaymentMethodAr
            }.orEmpty())
    }
    DropBoxFormField(
        label = label,
        list = values,
        selected = selectedValue,
        modifier = modifier,
        enabled = enabled,
        readOnly = !editable
    ) { entry ->
        list.firstOrNull { it.customerPaymentMethodID.toString() == entry.id }?.let { item ->
            onSelected(item)
        }
    }
}

/**
 * A chip counts as selected when its text equals `selected`. A null `selected` highlights no chip,
 * and repeated strings are all highlighted together.
 */
@Composable
fun PrayerCapacityFilterChips(
    prayerCapacities: List<String>,
    selected: String?,
    onClick: (text: String) -> Unit,
) {
    // The row spans the full width and scrolls sideways when the chips overflow. The centered
    // arrangement only shows when the chips fit.
    Row(
        Modifier
            .fillMaxWidth(1f)
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // `map` runs here only for its side effect of emitting chips. Each chip's click reports
        // its own text.
        prayerCapacities.map {
            ChipItem(name = it, selected = selected == it) {
                onClick(it)
            }

        }
    }
}

@Composable
@JvmName("ExpandIcon_sW7UJKQ")
fun ExpandIcon(
    expanded: Boolean,
    color: Color,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { }
) {
    // The modifier order matters: the button is shifted 16dp down, filled with the primary color
    // as a circle, and then a 12dp ring in `color` is drawn on top of that fill.
    IconButton(
        onClick = { onClick() },
        modifier = modifier
            .offset(y = 16.dp)
            .background(color = MaterialTheme.colors.primary, shape = CircleShape)
            .border(width = 12.dp, color = color, shape = CircleShape)
    ) {
        Icon(
            imageVector = if (!expanded) Icons.Filled.KeyboardArrowDown else Icons.Filled.KeyboardArrowUp,
            contentDescription = stringResource(id = R.string.expand),
            tint = MaterialTheme.colors.onPrimary
        )
    }
}

/**
 * A rounded chip that uses the primary and onPrimary colors when selected, and the secondary and
 * onSecondary colors otherwise.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ChipItem(
    name: String, modifier: Modifier = Modifier, selected: Boolean = false, onClick: () -> Unit = {},
) {
    Chip(
        onClick = onClick,
        modifier = modifier.padding(horizontal = 4.dp, vertical = 0.dp),
        shape = RoundedCornerShape(10.dp),
        colors = ChipDefaults.chipColors(
            backgroundColor = if (selected) MaterialTheme.colors.primary else MaterialTheme.colors.secondary,
            contentColor = if (selected) MaterialTheme.colors.onPrimary else MaterialTheme.colors.onSecondary
        )) {
        // The label is bold, takes its size from `LocalAppTypography`'s `smallTextSize`, and has
        // 8dp of padding inside the chip.
        Text(
            text = name,
            modifier = Modifier
                .padding(8.dp),
            fontSize = LocalAppTypography.current.smallTextSize,
            fontWeight = FontWeight.Bold
        )
    }
}
