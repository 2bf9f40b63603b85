/*
 * Reusable Compose form inputs that bind a caller-held string to a styled text field, a picker
 * dialog or a dropdown, and report edits back through callbacks. Most text variants forward to
 * AppTextField; several pass through NameField or NumberField first, and each variant that wires
 * keyboard actions makes Next move focus down. The date and time fields parse the incoming string
 * with one pattern, show it with a second and report a pick with a third, holding only their open
 * or closed state locally. The Masjid selectors turn entities into SelectBoxEntry rows keyed by
 * their id string, and the `on` helper maps a picked row back to its entity.
 */
package com.velleza.android.ui.components.form

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.ui.components.DatePicker
import com.velleza.android.ui.theme.ThemeLocals
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.animation.Crossfade
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.remember
import com.velleza.android.data.entities.Masjid
import com.velleza.android.ui.components.withScreenPadding
import com.velleza.android.util.Language
import locale.AppLinks
import androidx.compose.foundation.Image
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.ui.res.painterResource
import com.velleza.android.data.entities.Country
import com.velleza.android.ui.theme.LocalAppColors
import android.app.TimePickerDialog
import androidx.compose.material.IconButton
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.PasswordVisualTransformation
import java.time.LocalTime
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.activity.result.contract.ActivityResultContracts
import com.velleza.android.ui.components.MyProgress

/**
 * Forwards to NameField with `state` as the shown text and `value` as the placeholder; no
 * inputFilter is passed, so NameField's identity filter leaves typed characters unchanged.
 */
@Composable
fun AlphabetsOnlyField(
    label: String? = null,
    state: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isSecure: Boolean = false,
    maxLength: Int? = null,
    value: String = "",
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onValueChange: (String) -> Unit = {}
) {
    // Arguments up to maxLength are passed by position, so they must follow NameField's parameter
    // order; enabled and readOnly are adjacent Booleans, and a swap there would still compile.
    NameField(
        label,
        state,
        modifier,
        maxLines,
        enabled,
        readOnly,
        maxLength = maxLength,
        placeholder = value,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        visualTransformation = visualTransformation
    ) { onValueChange(it) }
}

/**
 * As in AlphabetsOnlyField, enabled defaults to true here.
 */
@Composable
fun ContentField(
    label: String,
    state: String,
    disposer: FocusManager = LocalFocusManager.current,
    modifier: Modifier = Modifier,
    value: String = "",
    enabled: Boolean = true,
    readOnly: Boolean = false,
    maxLength: Int? = null,
    onValueChange: (String) -> Unit = {}
) {
    // Done drops focus through `disposer`; the field is held to one line by both maxLines and
    // minLines.
    AppTextField(
        modifier,
        state,
        value,
        label,
        onValueChange = {
            onValueChange(it)
        },
        maxLines = 1,
        minLines = 1,
        keyboardActions = KeyboardActions(onDone = { disposer.clearFocus() }),
        enabled = enabled,
        readOnly = readOnly,
        maxLength = maxLength
    )
}

/**
 * Amount entry built on NumberField, so it gets the number keyboard and Next moves focus down.
 */
@Composable
fun CurrencyField(
    value: String = "",
    state: String,
    modifier: Modifier = Modifier,
    placeholder: String = stringResource(R.string.enter_amount),
    focusManager: FocusManager = LocalFocusManager.current,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    digits: Int? = null,
    hint: String = "",
    onValueChange: (String) -> Unit = {},
) {
    // Positional arguments map onto NumberField's parameters in order: `readOnly` becomes
    // isReadOnly, `digits` becomes maxLength, `hint` becomes label, and the Text lambda fills the
    // trailingIcon slot.
    NumberField(
        value,
        state,
        focusManager,
        enabled,
        isError,
        readOnly,
        digits,
        modifier,
        hint,
        {
            // `placeholder` is drawn at half the alpha of the form content colour.
            Text(
                placeholder,
                color = ThemeLocals.LocalAppColors.current.formContent.copy(alpha = 0.5f)
            )
        },
        { onValueChange(it) }
    )
}

/**
 * Opens a DatePicker when the caller's content is tapped, leaving the look of the field to that
 * content slot.
 */
@Composable
fun DatePickerButtonField(
    value: String? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onDateChange: (LocalDate?, String) -> Unit = { _, _ -> },
    onClick: (() -> Unit)? = null,
    onDismiss: () -> Unit = {},
    parsePattern: String = "dd/MM/yyyy",
    selectionPattern: String = "dd/MM/yyyy",
    displayPattern: String = "dd/MM/yyyy",
    minDate: LocalDate? = null,
    maxDate: LocalDate? = null,
    content: @Composable (String?) -> Unit
) {
    // Formatters are built from their patterns on every composition; an invalid pattern throws
    // from ofPattern here.
    val parseFormatter = DateTimeFormatter.ofPattern(parsePattern)
    val selectionFormatter = DateTimeFormatter.ofPattern(selectionPattern)
    val displayFormatter = DateTimeFormatter.ofPattern(displayPattern)

    // rememberSaveable keeps the dialog's open state across configuration changes as well as
    // recompositions.
    var expanded by rememberSaveable { mutableStateOf(false) }
    // A null or blank value presets the picker to today; otherwise the value must match
    // `parsePattern`, or LocalDate.parse throws during composition.
    var selectedDate = if (!value.isNullOrBlank()) {
        LocalDate.parse(value, parseFormatter)
    } else {
        LocalDate.now()
    }

    // `enabled` is checked when the tap happens, so a disabled field still receives the click but
    // ignores it.
    Box(
        modifier = modifier
            .clickable {
                if (enabled) {
                    expanded = true
                }
            }
    ) {
        // Content gets null only when value is null; a blank non-null value makes it show today's
        // date in `displayPattern`.
        content(value?.let { selectedDate.format(displayFormatter) })
    }

    // A pick reports the date twice, as a LocalDate and as text in `selectionPattern`, then closes
    // the dialog; dismissing calls onDismiss first and also closes it.
    if (expanded) {
        // `onClick` is handed to the picker as its neutral-button action; when null, the picker
        // gets no neutral action from this field.
        DatePicker(
            onDateSelected = {
                selectedDate = it
                onDateChange(it, it.format(selectionFormatter))
                expanded = false
            },
            onDismissRequest = { onDismiss(); expanded = false },
            date = selectedDate,
            minDate = minDate,
            maxDate = maxDate,
            onNeutralClick = onClick
        )
    }
}

/**
 * Read-only date field: tapping it opens a DatePicker, and a pick is reported as `pickerPattern`
 * text plus the LocalDate.
 */
@Composable
fun DatePickerField(
    placeholder: String,
    value: String? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    label: String? = null,
    onDatePicked: (String, LocalDate) -> Unit = { _, _ -> },
    onDismiss: () -> Unit = {},
    parsePattern: String = "dd/MM/yyyy",
    pickerPattern: String = "dd/MM/yyyy",
    displayPattern: String = "dd/MM/yyyy",
    minDate: LocalDate? = null,
    maxDate: LocalDate? = null
) {
    // With parsePattern "yyyy-MM-dd" and displayPattern "dd/MM/yyyy", a stored year-first value is
    // shown day-first while the picker reports in `pickerPattern`.
    val parseFormatter = DateTimeFormatter.ofPattern(parsePattern)
    val pickerFormatter = DateTimeFormatter.ofPattern(pickerPattern)
    val displayFormatter = DateTimeFormatter.ofPattern(displayPattern)
    // Saveable, so an open picker stays open after a configuration change.
    val showPicker = rememberSaveable { mutableStateOf(false) }
    // A blank or null value presets the picker to today; a non-blank value that does not match
    // `parsePattern` throws during composition.
    var selectedDate: LocalDate =
        if (value != null && !value.isBlank()) LocalDate.parse(value, parseFormatter) else LocalDate.now()
    // Read once per composition for the Next action of the text field below.
    val focusManager = LocalFocusManager.current
    // Clip and click come before the caller's modifier, so the tap area keeps the field shape and
    // the caller's modifier decorates the result.
    val fieldModifier = Modifier
        .clip(FieldShape)
        .clickable { if (enabled) showPicker.value = true }
        .then(modifier)
    // Null shows a fixed string resource; an empty string instead shows today's date in
    // `displayPattern`.
    val text = if (value == null) stringResource(2131886356) else selectedDate.format(displayFormatter)

    // The text field itself stays disabled; taps on the wrapper open the picker instead.
    AppTextField(
        modifier = fieldModifier,
        value = text,
        placeholder = placeholder,
        label = label,
        trailingIcon = {
            MyImage(
                model = 2131231115,
                contentDescription = stringResource(2131886356),
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(
                    MaterialTheme.colors.onSurface.copy(alpha = if (!enabled) 0.5f else 1.0f)
                ),
                type = ImageType.Icon
            )
        },
        keyboardType = KeyboardType.Text,
        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        enabled = false,
        readOnly = readOnly,
        isError = isError
    )

    // Selecting passes the formatted text first, then the date, to onDatePicked and closes;
    // dismissing calls onDismiss and closes.
    if (showPicker.value) {
        DatePicker(
            onDateSelected = { date ->
                selectedDate = date
                onDatePicked(date.format(pickerFormatter), date)
                showPicker.value = false
            },
            onDismissRequest = {
                onDismiss()
                showPicker.value = false
            },
            date = selectedDate,
            minDate = minDate,
            maxDate = maxDate
        )
    }
}

/**
 * Email entry: the email keyboard is requested and Next moves focus down.
 */
@Composable
fun EmailField(
    label: String? = null,
    state: String,
    focusManager: FocusManager = LocalFocusManager.current,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    maxLength: Int? = null,
    placeholder: String = "",
    onValueChange: (String) -> Unit = {}
) {
    // `state` is the text shown and `placeholder` is drawn while it is empty.
    AppTextField(
        modifier = modifier,
        value = state,
        placeholder = placeholder,
        label = label,
        onValueChange = { onValueChange(it) },
        keyboardType = KeyboardType.Email,
        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        enabled = enabled,
        readOnly = readOnly,
        isError = isError,
        maxLength = maxLength
    )
}

/**
 * Digits-only field built on NameField with the number keyboard.
 */
@Composable
fun EmiratesIdField(
    value: String = "",
    state: String,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    maxLength: Int? = null,
    onValueChange: (String) -> Unit = {}
) {
    // By position, `value` becomes NameField's label and `state` the text shown; inputFilter
    // strips every non-digit before onValueChange, so typing "12a-3" reports "123".
    NameField(
        value,
        state,
        keyboardType = KeyboardType.Number,
        enabled = enabled,
        readOnly = readOnly,
        isError = isError,
        maxLength = maxLength,
        inputFilter = { it.filter { char -> char.isDigit() } },
        onValueChange = { onValueChange(it) }
    )
}

/**
 * Full-width label with a top gap of 8dp, start-aligned and medium weight.
 */
@Composable
fun FormLabelText(label: String, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        text = label,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Start
    )
}

/**
 * Two-option selector for Gender drawn as two checkboxes, checked only for the value equal to
 * `selected`.
 */
@Composable
fun GenderField(
    selected: Gender,
    onChange: (Gender) -> Unit,
    modifier: Modifier = Modifier
) {
    // SpaceBetween together with the weighted Spacer pushes both options to the end of the row.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically

    ) {
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = stringResource(R.string.necessary_data_for_the_partner),
        )

        // Weight 1f takes up all free width between the caption and the options.
        Spacer(modifier = Modifier.weight(1f))

        // Male
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .clickable(onClick = { onChange(Gender.Male) })
                .padding(end = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox and its whole row both call onChange with the fixed option, even when
            // that option is already selected, so the caller decides whether anything changes.
            Checkbox(
                checked = selected == Gender.Male,
                onCheckedChange = { onChange(Gender.Male) }
            )
            Text(text = stringResource(id = R.string.partner_man))
        }


        // Female
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .clickable(onClick = { onChange(Gender.Female) })
                .padding(end = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Same as the male option: tapping either the box or the row reports Female.
            Checkbox(
                checked = selected == Gender.Female,
                onCheckedChange = { onChange(Gender.Female) }
            )
            Text(text = stringResource(id = R.string.partner_women))
        }
    }
}

/**
 * Dropdown for choosing a Language: tapping the box opens the menu, and picking an entry reports
 * it and closes the menu.
 */
@Composable
fun LanguageField(
    list: List<Language>,
    selected: Language,
    onSelected: (Language) -> Unit,
    modifier: Modifier = Modifier
) {
    // Plain remember, so an open menu closes after a configuration change.
    var expanded by remember { mutableStateOf(false) }
    Box(
        Modifier
            .clip(FormDimens.defaultPadding)
            .clickable { expanded = true }
            .then(modifier)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Names are fixed text per Language, each in its own script, and do not depend on the
            // current locale.
            Text(
                text = when (selected) {
                    Language.English -> "English"
                    Language.Arabic -> "العربية"
                }
            )
            // The arrow crossfades between up while the menu is open and down while it is closed.
            Crossfade(targetState = expanded) {
                when (it) {
                    true -> Icon(Icons.Default.KeyboardArrowUp, contentDescription = null)
                    false -> Icon(Icons.Default.KeyboardArrowDown, contentDescription = null)
                }
            }
        }
        // Dismissing by tapping outside only closes the menu and reports nothing.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            list.forEach {
                // Keyed on the callback and the item, so each row keeps one stable click lambda
                // until either changes.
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

/**
 * Dropdown of Masjid areas: each area becomes a SelectBoxEntry with its areaID as id and a
 * language-dependent name.
 */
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
        // For English, a blank areaDescEn falls back to areaDesc; for Arabic, areaDesc is always
        // used.
        val name = when (language) {
            Language.English -> area.areaDescEn.takeIf { it.isNotBlank() } ?: area.areaDesc
            Language.Arabic -> area.areaDesc
        }
        SelectBoxEntry(id, name)
    }
    // The selected entry is built the same way as the list entries, so its id and name match the
    // entry in the list; a null area means nothing is selected.
    val item = area?.let {
        val id = it.areaID.toString()
        val name = when (language) {
            Language.English -> it.areaDescEn.takeIf { area -> area.isNotBlank() } ?: it.areaDesc
            Language.Arabic -> it.areaDesc
        }
        SelectBoxEntry(id, name)
    }
    // withScreenPadding receives `enabled`, so spacing may differ between enabled and disabled
    // fields.
    val enabledModifier = modifier.withScreenPadding(enabled)
    // Rebuilt only when the list or callback changes; a pick is matched back by areaID, so an
    // entry with id "7" reports the area whose areaID prints as "7".
    val onItemSelectedCallback = remember(list, onSelected) { onSelected.on(list) { this.areaID } }
    DropBoxFormField(
        label = label,
        list = items,
        selected = item,
        modifier = enabledModifier,
        enabled = enabled,
        onSelected = onItemSelectedCallback
    )
}

/**
 * Dropdown of Masjid cities keyed by awBranchID, with the same name fallback rule as the area
 * field.
 */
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
        // For English, a blank branchNameEn falls back to branchName; for Arabic, branchName is
        // always used.
        val name = when (language) {
            Language.English -> city.branchNameEn.takeIf { it.isNotBlank() } ?: city.branchName
            Language.Arabic -> city.branchName
        }
        SelectBoxEntry(id, name)
    }
    // A null city leaves the dropdown with no selected entry.
    val item = city?.let {
        val id = it.awBranchID.toString()
        val name = when (language) {
            Language.English -> it.branchNameEn.takeIf { city -> city.isNotBlank() } ?: it.branchName
            Language.Arabic -> it.branchName
        }
        SelectBoxEntry(id, name)
    }
    val enabledModifier = modifier.withScreenPadding(enabled)
    // Matching is on awBranchID's string form; the first city whose id matches wins.
    val onItemSelectedCallback =
        remember(list, onSelected) { onSelected.on(list) { this.awBranchID } }
    DropBoxFormField(
        label = label,
        list = items,
        selected = item,
        modifier = enabledModifier,
        enabled = enabled,
        onSelected = onItemSelectedCallback
    )
}

/**
 * Phone-number entry with the number keyboard; unlike NameField, it passes no `enabled` value, so
 * AppTextField's own default applies.
 */
@Composable
fun MobileField(
    label: String,
    state: String,
    focusManager: FocusManager = LocalFocusManager.current,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    maxLength: Int? = null,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    placeholder: String = "",
    onValueChange: (String) -> Unit = {},
) {
    AppTextField(
        modifier = modifier,
        value = state,
        placeholder = placeholder,
        label = label,
        onValueChange = { onValueChange(it) },
        keyboardType = KeyboardType.Number,
        // The IME action moves focus on to the next field.
        keyboardActions = KeyboardActions(
            onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            },
        ),
        singleLine = singleLine,
        readOnly = readOnly,
        isError = isError,
        maxLength = maxLength,
    )
}

/**
 * Forwards to MobileField with an empty label and its defaults for focus, read-only and error
 * state.
 */
@Composable
fun MobileWithCountryFlagField(
    state: String,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit = {},
) {
    MobileField("", state, modifier = modifier, onValueChange = onValueChange)
}

/**
 * Base text field: every edit passes through `inputFilter` before reaching onValueChange, so the
 * caller only sees filtered text.
 */
@Composable
@JvmName("NameField") // callable from the Java restart lambda
fun NameField(
    label: String? = null,
    value: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isRequired: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Text,
    singleLine: Boolean = true,
    isError: Boolean = false,
    maxLength: Int? = null,
    placeholder: String? = "",
    focusManager: FocusManager = LocalFocusManager.current,
    trailingIcon: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    inputFilter: (String) -> String = { it },
    onValueChange: (String) -> Unit = {},
) {
    // The field shows `value` as given; the filter shapes only what is reported, so the caller's
    // stored value decides what appears.
    AppTextField(
        modifier = modifier,
        value = value,
        placeholder = placeholder,
        label = label,
        trailingIcon = trailingIcon,
        leadingIcon = leadingIcon,
        onValueChange = { onValueChange(inputFilter(it)) },
        keyboardType = keyboardType,
        // The IME action moves focus on to the next field.
        keyboardActions = KeyboardActions(
            onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            },
        ),
        singleLine = singleLine,
        maxLines = maxLines,
        enabled = enabled,
        readOnly = readOnly,
        isRequired = isRequired,
        isError = isError,
        maxLength = maxLength,
        visualTransformation = visualTransformation,
    )
}

/**
 * Country dropdown shown as a full-width button with the selected country's name, in Arabic or
 * English by `lang`.
 */
@Composable
fun NationalityField(list: List<Country>, selected: Country?, lang: Language, onSelected: (Country) -> Unit) {
    var expanded by remember { mutableStateOf(false) }
    // Form colours replace the default button colours, and disabled content is drawn at 0.7 alpha.
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = LocalAppColors.current.formBackground,
        contentColor = LocalAppColors.current.formContent,
        disabledContentColor = LocalAppColors.current.formContent.copy(0.7f)
    )
    Box(modifier = Modifier) {
        Button(
            onClick = {
                expanded = true
            },
            modifier = Modifier.fillMaxWidth().clip(FormDimens.defaultPadding),
            colors = buttonColors
        ) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically) {
                // The Arabic case shows countryName and every other language countryNameEn; a null
                // selection or name shows an empty string.
                Text(text = (when (lang) {
                    Language.ARABIC -> selected?.countryName
                    else -> selected?.countryNameEn
                }) ?: "" , modifier = Modifier.padding(vertical = 10.dp))
                // The same dropdown drawable is drawn for both states, so the crossfade has no
                // visible change.
                Crossfade(targetState = expanded, label = "") { Image(painter = painterResource(R.drawable.ic_dropdown),
                    contentDescription = "", modifier = Modifier.padding(horizontal = 20.dp).size(20.dp)) }
            }
        }
        // Every pick reports the item and closes the menu; a null name in a row shows as empty
        // text.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            list.forEach { item ->
                DropdownMenuItem(onClick = {
                    onSelected(item)
                    expanded = false
                }) {
                    Text(text = (when (lang) {
                        Language.ARABIC -> item.countryName
                        else -> item.countryNameEn
                    }) ?: "")
                }
            }
        }
    }
}

/**
 * Numeric text field: `state` is the shown text and `value` is the placeholder, not the content.
 */
@Composable
fun NumberField(
    value: String = "",
    state: String,
    focusManager: FocusManager = LocalFocusManager.current,
    enabled: Boolean = true,
    isError: Boolean = false,
    isReadOnly: Boolean = false,
    maxLength: Int? = null,
    modifier: Modifier = Modifier,
    label: String = "",
    trailingIcon: (@Composable () -> Unit)? = null,
    onValueChange: (String) -> Unit = {}
) {
    // onValueChange is passed straight through, so the caller receives raw input, with no digit
    // filtering apart from the number keyboard.
    AppTextField(
        modifier = modifier,
        value = state,
        placeholder = value,
        label = label,
        trailingIcon = trailingIcon,
        onValueChange = onValueChange,
        keyboardType = KeyboardType.Number,
        keyboardActions = KeyboardActions(onNext = {
            focusManager.moveFocus(FocusDirection.Down)
        }),
        enabled = enabled,
        isError = isError,
        readOnly = isReadOnly,
        maxLength = maxLength
    )
}

/** Password text input with a trailing button that shows or hides the entered text. */
@Composable
fun PasswordField(
  placeholder: String,
  state: String,
  modifier: Modifier = Modifier,
  focusManager: FocusManager = LocalFocusManager.current,
  enabled: Boolean = true,
  readOnly: Boolean = false,
  isError: Boolean = false,
  labelRes: Int? = null,
  onValueChange: (String) -> Unit = {},
) {
  // Visibility is saveable, so revealed text stays revealed after rotation.
  var isPasswordVisible by rememberSaveable { mutableStateOf(false) }
  // Hidden text is masked by PasswordVisualTransformation; only the display changes, and
  // onValueChange still receives the real characters.
  val transformation =
    if (isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation()
  // Next moves focus down to the following field.
  val nextAction = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
  AppTextField(
    modifier = modifier,
    value = state,
    placeholder = placeholder,
    trailingIcon = {
      IconButton(onClick = { isPasswordVisible = !isPasswordVisible }) {
        // The closed-eye icon shows while the text is visible and the open-eye icon while it is
        // masked.
        Icon(
          painter = painterResource(
            if (isPasswordVisible) R.drawable.ic_eye_close else R.drawable.ic_eye_open,
          ),
          contentDescription = null,
        )
      }
    },
    keyboardType = KeyboardType.Password,
    keyboardActions = nextAction,
    visualTransformation = transformation,
    readOnly = readOnly,
    isError = isError,
    label = labelRes?.let { stringResource(it) },
    onValueChange = { onValueChange(it) },
    enabled = enabled,
  )
}

/**
 * Time-picker field. Clicking the field opens the platform `TimePickerDialog`
 * preset to [value] (parsed with [inputPattern]) or to the current time. The
 * field shows the time using [displayPattern]; a picked time is formatted with
 * [dialogPattern] and handed to [onTimeSelected].
 */
@Composable
fun TimePickerField(
  placeholder: String,
  value: String? = null,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  readOnly: Boolean = false,
  isError: Boolean = false,
  errorText: String? = null,
  onTimeSelected: (String, LocalTime) -> Unit = { _, _ -> },
  inputPattern: String = "HH:mm",
  displayPattern: String = "HH:mm",
  dialogPattern: String = "HH:mm",
  is24HourView: Boolean = true,
) {
  // Three formatters: `inputPattern` reads `value`, `displayPattern` shows it, and `dialogPattern`
  // formats what the dialog returns.
  val inputFormatter = DateTimeFormatter.ofPattern(inputPattern)
  val displayFormatter = DateTimeFormatter.ofPattern(displayPattern)
  val dialogFormatter = DateTimeFormatter.ofPattern(dialogPattern)
  // A null or blank value presets the dialog to the current time; otherwise the value must match
  // `inputPattern`, or parsing throws.
  val time = if (value.isNullOrBlank()) LocalTime.now() else
    LocalTime.parse(value, inputFormatter)
  val context = LocalContext.current
  // The listener turns hour and minute into a LocalTime, so a pick of 9 and 5 with "HH:mm" reports
  // "09:05" along with the LocalTime.
  val pickedListener = remember(onTimeSelected, dialogFormatter) {
    TimePickerDialog.OnTimeSetListener { _, hour, minute ->
      val picked = LocalTime.of(hour, minute)
      onTimeSelected(picked.format(dialogFormatter), picked)
    }
  }
  // The dialog is preset from `time`, and `is24HourView` chooses between the 24-hour and AM/PM
  // clock.
  val dialog = TimePickerDialog(
    context,
    pickedListener,
    time.hour,
    time.minute,
    is24HourView,
  )
  // `enabled` is checked at tap time, and only then is the dialog shown.
  val clickable = Modifier
    .clip(FormDimens.stdShape)
    .clickable { if (enabled) dialog.show() }
    .then(modifier)
  // A null value shows the pick-a-time text, while a blank non-null value shows the current time
  // in `displayPattern`; `errorText` goes to supportingText.
  AppTextField(
    value = if (value == null) stringResource(R.string.pick_a_time)
      else time.format(displayFormatter),
    placeholder = placeholder,
    modifier = clickable,
    supportingText = errorText,
    trailingIcon = {
      MyImage(
        R.drawable.ic_arrow_down_gradient,
        stringResource(R.string.pick_a_time),
        Modifier.size(24.dp),
        colorFilter = ColorFilter.tint(
          MaterialTheme.colors.primary
            .copy(alpha = if (!enabled) 0.5f else 1f),
        ),
        type = ImageType.Icon,
      )
    },
    keyboardType = KeyboardType.Text,
    readOnly = readOnly,
    isError = isError,
    // The text field itself stays disabled; clicks are handled by the clickable modifier.
    enabled = false,
  )
}

/**
 * File field: the trailing actions start a content pick, and each chosen Uri is reported as its
 * string through onFileSelection.
 */
@Composable
fun UploadField(
    label: String? = null,
    state: String,
    onValueChange: (String) -> Unit = {},
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isError: Boolean = false,
    isRequired: Boolean = false,
    allowMultiple: Boolean = true,
    allowPreview: Boolean = false,
    supportingText: String = "",
    maxFiles: Int? = null,
    onFileSelection: (String) -> Unit,
    onViewClick: () -> Unit
) {
    // Holds the latest result from the launcher, including null after a cancelled pick.
    val launchResult = remember { mutableStateOf<Uri?>(null) }
    // The launcher is registered during composition and handed to the trailing icon, so selection
    // is started from there. A null result, from a cancelled pick, is not passed on.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) {
        launchResult.value = it
        it?.let { uri -> onFileSelection(uri.toString()) }
    }

    // The column fills the width on its own; the caller's modifier goes to the text field inside.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // With no text input service, tapping the field does not bring up the keyboard, and
        // unspecified selection colours hide selection highlighting.
        CompositionLocalProvider(
            LocalTextInputService provides null,
            LocalTextSelectionColors provides TextSelectionColors(Color.Unspecified, Color.Unspecified),
        ) {
            // Multi-line, so long file names or lists of names wrap instead of scrolling on one
            // line.
            AppTextField(
                modifier = modifier,
                value = state,
                supportingText = supportingText,
                onValueChange = { onValueChange(it) },
                label = label,
                isRequired = isRequired,
                isError = isError,
                singleLine = false,
                trailingIcon = {
                    UploadFieldActions(allowMultiple, launcher, allowPreview, onViewClick).Content()
                },
            )
        }
        // A progress indicator is shown only when maxFiles is set, and it receives that count.
        maxFiles?.also {
            MyProgress(it)
        }
    }
}

/**
 * The select-box callback of a master list: finds the item whose [id] matches the picked entry's
 * id (the entries are built with the same id) and hands it on; an entry with no match is ignored.
 */
internal fun <T> ((T) -> Unit).on(list: List<T>, id: T.() -> Any?): (SelectBoxEntry) -> Unit =
    { entry -> list.firstOrNull { it.id().toString() == entry.id }?.let(this) }
