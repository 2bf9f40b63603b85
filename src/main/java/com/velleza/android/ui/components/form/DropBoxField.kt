/*
 * Provides three Compose dropdown fields that show the chosen SelectBoxEntry's name and open a
 * DropdownMenu of entries. Each composable keeps its own remembered isExpanded flag, which a click
 * on the field toggles and which menu dismissal or an item pick resets to false. Both opening the
 * menu and reporting a pick through onSelected happen only while enabled is true. Because enabled
 * defaults to false, a caller must pass true for any of these fields to react. The variants differ
 * in their frame: a bare row, a NameField with a trailing caret, or a separate label above a
 * filled row.
 */
package com.velleza.android.ui.components.form

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalAppFontSizes

/**
 * Shows the selected name with an empty string for null, and lists every entry in a menu anchored
 * to the surrounding Box.
 */
@Composable
fun DropBoxField(
    list: List<SelectBoxEntry>,
    selected: SelectBoxEntry?,
    modifier: Modifier = Modifier,
    shape: Shape = FieldShape,
    enabled: Boolean = false,
    onSelected: (SelectBoxEntry) -> Unit,
) {
    // Remembered per call site, so each field opens and closes on its own and keeps the state
    // across recompositions.
    var isExpanded by remember { mutableStateOf(false) }

    // The clip comes before clickable so the press ripple stays inside the shape. The caller's
    // modifier is chained after them, so it applies inside the clipped, clickable area.
    Box(
        modifier = Modifier
            .clip(shape)
            .clickable(enabled = enabled) { if (enabled) isExpanded = !isExpanded }
            .then(modifier),
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.padding(vertical = 10.dp),
                text = selected?.name ?: "",
            )
            Crossfade(targetState = isExpanded, label = "selectExpand") {
            }
        }
        // Closing on outside touch or back press goes through onDismissRequest. Choosing an item
        // closes the menu even when enabled is false and the pick is dropped.
        DropdownMenu(expanded = isExpanded, onDismissRequest = { isExpanded = false }) {
            list.forEach { entry ->
                DropdownMenuItem(
                    onClick = {
                        if (enabled) onSelected(entry)
                        isExpanded = false
                    }
                ) {
                    Text(entry.name)
                }
            }
        }
    }
}

/**
 * Wraps the dropdown in a NameField that shows the label, the required and error states, and a
 * trailing icon. When the list is empty it shows a notice instead of a menu.
 */
@Composable
fun DropBoxFormField(
    label: String? = null,
    list: List<SelectBoxEntry>,
    selected: SelectBoxEntry?,
    modifier: Modifier = Modifier,
    shape: Shape = FieldShape,
    enabled: Boolean = false,
    readOnly: Boolean = false,
    required: Boolean = false,
    isError: Boolean = false,
    icon: @Composable (() -> Unit)? = null,
    onSelected: (SelectBoxEntry) -> Unit,
) {
    var isExpanded by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .clip(shape)
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        // The NameField is given enabled = false and a no-op onValueChange, so it never takes
        // typed input. Opening the menu depends only on the clickable modifier attached to it.
        NameField(
            label = label,
            value = selected?.name ?: "",
            modifier = Modifier
                .clip(FieldShape)
                .clickable { if (enabled) isExpanded = !isExpanded },
            enabled = false,
            readOnly = readOnly,
            isRequired = required,
            isError = isError,
            focusManager = LocalFocusManager.current,
            trailingIcon = {
                icon?.invoke() ?: MyImage(
                    model = R.drawable.ic_caret_down,
                    contentDescription = stringResource(R.string.cd_caret),
                    modifier = Modifier
                        .size(10.dp)
                        .alpha(if (enabled) 1f else .3f),
                    type = ImageType.Icon
                )
            },
            onValueChange = {}
        )
        // With no entries, clicks still flip isExpanded, but nothing opens because no DropdownMenu
        // is composed in this branch.
        if (list.isEmpty()) {
            // Placed at the start of the field and shifted 16dp down, then padded 16dp, so the
            // notice sits over the lower part of the field.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .offset(y = 16.dp)
                    .padding(16.dp),
                text = stringResource(R.string.empty_list),
                color = MaterialTheme.colors.onSurface.copy(alpha = .7f),
                fontSize = LocalAppFontSizes.current.body,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start
            )
        } else {
            DropdownMenu(expanded = isExpanded, onDismissRequest = { isExpanded = false }) {
                list.forEach { entry ->
                    DropdownMenuItem(
                        onClick = {
                            if (enabled) onSelected(entry)
                            isExpanded = false
                        }
                    ) {
                        Text(entry.name)
                    }
                }
            }
        }
    }
}

/**
 * Puts an optional centred label above a filled, clickable row. The menu is sized to the measured
 * width of the whole field.
 */
@Composable
fun DropBoxLabelledField(
    label: String? = null,
    list: List<SelectBoxEntry>,
    selected: SelectBoxEntry?,
    modifier: Modifier = Modifier,
    shape: Shape = FieldShape,
    enabled: Boolean = false,
    required: Boolean = false,
    readOnly: Boolean = false,
    icon: @Composable (() -> Unit)? = null,
    onSelected: (SelectBoxEntry) -> Unit,
) {
    var isExpanded by remember { mutableStateOf(false) }
    // BoxWithConstraints supplies the maxWidth read further down, so the menu can match the
    // field's width.
    BoxWithConstraints(
        modifier = Modifier
            .clip(shape)
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        Column {
            // A required field gets a star in formRequiredStar colour before the label text. For
            // example, required = true with label = null gives just "*".
            val formLabel = buildAnnotatedString {
                if (required) {
                    withStyle(SpanStyle(color = LocalAppColors.current.formRequiredStar)) {
                        append("*")
                    }
                }
                label?.let { append(it) }
            }
            // The label line is skipped when the built text is blank, such as required = false
            // with a null label. This keeps the row from being pushed down by an empty Text.
            if (formLabel.isNotBlank()) {
                Text(
                    modifier = Modifier.fillMaxWidth(1f),
                    text = formLabel,
                    fontSize = LocalAppFontSizes.current.body,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
            }
            Row(
                modifier = Modifier
                    .clip(FieldShape)
                    .background(LocalAppColors.current.formBackground, FieldShape)
                    .clickable { if (enabled) isExpanded = !isExpanded },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight of 1f lets the name take the remaining width and pushes the icon to
                // the end. Long names are cut to one line with an ellipsis.
                Text(
                    text = selected?.name ?: "",
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = TextStyle(textDirection = TextDirection.Content),
                )
                // A caller-supplied icon replaces the default caret entirely, including the
                // caret's padding and its disabled alpha.
                if (icon != null) {
                    icon()
                } else {
                    MyImage(
                        model = R.drawable.ic_caret_down,
                        contentDescription = stringResource(R.string.cd_caret),
                        modifier = Modifier
                            .padding(vertical = 16.dp)
                            .padding(end = 12.dp)
                            .size(10.dp)
                            .alpha(if (enabled) 1f else .3f),
                        type = ImageType.Icon
                    )
                }
            }
        }

        // Placed outside the Column so the menu anchors to the whole box. Its width is the box's
        // maxWidth, so it matches the field's width rather than the widest entry.
        DropdownMenu(
            expanded = isExpanded,
            onDismissRequest = { isExpanded = false },
            modifier = Modifier.width(maxWidth)
        ) {
            list.forEach { entry ->
                DropdownMenuItem(
                    onClick = {
                        if (enabled) onSelected(entry)
                        isExpanded = false
                    }
                ) {
                    Text(entry.name)
                }
            }
        }
    }
}
