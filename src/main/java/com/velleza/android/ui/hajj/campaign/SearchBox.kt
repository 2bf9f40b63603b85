/*
 * Builds a Compose search form for Hajj campaigns from one view model. SearchBox collects the
 * master lists from viewModel.packagesState and the current picks from viewModel.searchState. It
 * passes both down to five dropdown fields and two date buttons. Each dropdown turns its domain
 * list into SelectBoxEntry rows headed by a "select" placeholder, then maps the row the user picks
 * back to a domain object by id. Every pick, date change, date click, search and reset goes back
 * to a view model method, so the fields keep no selection state of their own beyond a remembered
 * handler.
 */
package com.velleza.android.ui.hajj.campaign

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.velleza.android.R
import com.velleza.android.data.entities.Hajj
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.ScreenPadding
import com.velleza.android.ui.components.form.DatePickerButtonField
import com.velleza.android.ui.components.form.DropBoxLabelledField
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.IconTextButton
import com.velleza.android.ui.components.form.SelectBoxEntry
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalAppTypography

/**
 * Dropdown of package cities keyed by areaID as a string. The entries are rebuilt on every
 * recomposition, and the chosen row is turned back into the matching city, or null when none
 * matches.
 */
@Composable
fun AreaField(
    label: String = "",
    list: List<Hajj.PackageCity>,
    city: Hajj.PackageCity?,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    onSelected: (Hajj.PackageCity?) -> Unit
) {
    // Placeholder row with an empty id. Picking it reaches the handler with "" and yields null
    // unless some item's id string is also empty, so it works as a way to clear the choice.
    val INIT = SelectBoxEntry("", stringResource(R.string.label_select))
    val NL: MutableList<SelectBoxEntry> = mutableListOf()
    NL.add(INIT)
    // Items keep the order of list after the placeholder at index 0. If two cities share an areaID
    // both rows show, but the handler always resolves to the first.
    for (e in list) NL.add(SelectBoxEntry(e.areaID.toString(), e.areaName))
    // The selected entry is built from city itself rather than found in NL, so a city missing from
    // list still shows as selected. A null city shows the placeholder.
    val SE = city?.let { SelectBoxEntry(it.areaID.toString(), it.areaName) } ?: INIT
    // Keyed on onSelected and list so the lookup never searches a stale list. The match compares
    // areaID.toString() with the entry id, for example areaID 7 matches id "7".
    val handler: (SelectBoxEntry) -> Unit = remember(onSelected, list) {
        { entry -> onSelected(list.firstOrNull { it.areaID.toString() == entry.id }) }
    }

    // The enabled flag goes both to the modifier helper and to the field itself.
    DropBoxLabelledField(
        modifier = ScreenPadding.applyEnabled(modifier, enabled),
        label = label,
        list = NL,
        selected = SE,
        enabled = enabled,
        onSelected = handler
    )
}

/**
 * Same pattern as AreaField, but packageNumberID is already a string, so ids are compared as they
 * are, without conversion.
 */
@Composable
fun CampaignNumberField(
    label: String = "",
    list: List<Hajj.PackageNumber>,
    number: Hajj.PackageNumber?,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    onSelected: (Hajj.PackageNumber?) -> Unit
) {
    val INIT = SelectBoxEntry("", stringResource(R.string.label_select))
    val NL: MutableList<SelectBoxEntry> = mutableListOf()
    NL.add(INIT)
    for (e in list) NL.add(SelectBoxEntry(e.packageNumberID, e.packageNumber))
    val SE = number?.let { SelectBoxEntry(it.packageNumberID, it.packageNumber) } ?: INIT
    // Returns the first package number whose id equals the entry id exactly, or null for the
    // placeholder or an unknown id.
    val handler: (SelectBoxEntry) -> Unit = remember(onSelected, list) {
        { entry -> onSelected(list.firstOrNull { it.packageNumberID == entry.id }) }
    }

    DropBoxLabelledField(
        modifier = ScreenPadding.applyEnabled(modifier, enabled),
        label = label,
        list = NL,
        selected = SE,
        enabled = enabled,
        onSelected = handler
    )
}

/**
 * Renders the content of a date picker button: an optional tinted icon beside a centred label,
 * with the current value shown under the label when there is one.
 */
@Composable
@JvmName("DateIconTextSearch") // callable from the Java restart lambda
fun DateIconTextSearch(
    label: String,
    value: String?,
    dateIcon: Any? = null,
    modifier: Modifier = Modifier,
    backgroundColor: Color = LocalAppColors.current.formBackground,
    buttonIconColor: Color = LocalAppColors.current.formContent
) {
    val shape = FormDimens.fieldShape

    // Clip and background use the same field shape, so the fill and any overflowing content share
    // the same rounded corners.
    Row(
        modifier = modifier
            .clip(shape)
            .background(color = backgroundColor, shape = shape)
            .padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is drawn only when dateIcon is given, with no content description, and fixed at
        // 18dp tall.
        if (dateIcon != null) {
            MyImage(
                dateIcon,
                null,
                modifier = Modifier.height(18.dp),
                colorFilter = ColorFilter.tint(buttonIconColor)
            )
        }
        // weight(1f) gives the text column all the width left after the icon, which keeps the text
        // centred in the remaining space.
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The label shrinks when a value is shown beneath it
            Text(
                text = label,
                color = buttonIconColor,
                fontSize = if (!value.isNullOrBlank()) LocalAppTypography.current.small
                else LocalAppTypography.current.normal,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                maxLines = 1,
            )


            // Uses the same isNullOrBlank test as the label's font size, so the small label and
            // the value line always appear together. A null or all-space value leaves the label
            // alone at normal size.
            if (!value.isNullOrBlank())
                Text(
                    text = value,
                    color = buttonIconColor,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = true,
                    maxLines = 1,
                )
        }
    }
}

/**
 * Dropdown of operators keyed by operatorID.toString(). Placeholder, selection and lookup behave
 * as in AreaField.
 */
@Composable
fun OperatorsField(
    label: String = "",
    list: List<Hajj.Operator>,
    operator: Hajj.Operator?,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    onSelected: (Hajj.Operator?) -> Unit
) {
    val INIT = SelectBoxEntry("", stringResource(R.string.label_select))
    val NL: MutableList<SelectBoxEntry> = mutableListOf()
    NL.add(INIT)
    for (e in list) NL.add(SelectBoxEntry(e.operatorID.toString(), e.operatorName))
    val SE = operator?.let { SelectBoxEntry(it.operatorID.toString(), it.operatorName) } ?: INIT
    // Resolves the picked entry to the first operator whose stringified id matches, else null.
    val handler: (SelectBoxEntry) -> Unit = remember(onSelected, list) {
        { entry -> onSelected(list.firstOrNull { it.operatorID.toString() == entry.id }) }
    }

    DropBoxLabelledField(
        modifier = ScreenPadding.applyEnabled(modifier, enabled),
        label = label,
        list = NL,
        selected = SE,
        enabled = enabled,
        onSelected = handler
    )
}

/**
 * Dropdown of price ranges. priceRangeID is used directly as the string id, so matching is exact
 * string equality.
 */
@Composable
fun PriceRangeField(
    label: String = "",
    list: List<Hajj.PriceRange>,
    range: Hajj.PriceRange?,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    onSelected: (Hajj.PriceRange?) -> Unit
) {
    val INIT = SelectBoxEntry("", stringResource(R.string.label_select))
    val NL: MutableList<SelectBoxEntry> = mutableListOf()
    NL.add(INIT)
    for (e in list) NL.add(SelectBoxEntry(e.priceRangeID, e.priceRange))
    val SE = range?. let {SelectBoxEntry(it.priceRangeID, it.priceRange) } ?: INIT
    // Returns the first range with an equal priceRangeID, or null for the placeholder.
    val handler: (SelectBoxEntry) -> Unit = remember(onSelected, list) {
        { entry -> onSelected(list.firstOrNull { it.priceRangeID == entry.id }) }
    }

    DropBoxLabelledField(
        modifier = ScreenPadding.applyEnabled(modifier, enabled),
        label = label,
        list = NL,
        selected = SE,
        enabled = enabled,
        onSelected = handler
    )
}

/**
 * Lays out the search form in a column: a title, two rows of paired dropdowns, a full-width
 * operator dropdown, a row of from and to date buttons, and search and reset buttons.
 */
@Composable
fun SearchBox(
    viewModel: CampaignSelectionViewModel,
    modifier: Modifier = Modifier,
) {

    // collectAsState recomposes the form whenever the view model emits new master lists, so the
    // dropdown options follow the latest packageMaster.
    val masterState by viewModel.packagesState.collectAsState()
    // Current selections are read through the .value of each field of searchState while composing.
    val query = viewModel.searchState
    val margin = FormDimens.fieldSpacing
    val buttonShape = FormDimens.fieldShape

    Column(modifier = modifier) {
        Text(
            modifier = Modifier
                .fillMaxWidth() // match_parent
                .padding(16.dp),
            text = stringResource(R.string.tab_hajj8),
            color = MaterialTheme.colors.primary,
            fontSize = LocalAppTypography.current.title,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )

        // weight(1f) on both fields splits the row width equally around the 8dp spacer.
        Row {
            CampaignNumberField(
                label = stringResource(R.string.label_campaign_number),
                list = masterState.packageMaster.packageNumbers,
                number = query.packageNumber.value,
                modifier = Modifier.weight(1f),
                onSelected = { viewModel.onPackageNumberSelected(it) },
            )
            Spacer(modifier = Modifier.width(8.dp))
            PriceRangeField(
                label = stringResource(R.string.label_query_price),
                list = masterState.packageMaster.priceRanges,
                range = query.priceRange.value,
                modifier = Modifier.weight(1f),
                onSelected = { viewModel.onPriceRangeSelected(it) }
            )
        } // end first row

        Spacer(modifier = Modifier.height(margin))
        Row {
            TravelPlaceField(
                label = stringResource(R.string.label_send_to),
                list = masterState.packageMaster.travelPlaces,
                place = query.goingTo.value,
                modifier = Modifier.weight(1f),
                onSelected = { viewModel.onGoingToSelected(it) }
            )
            Spacer(modifier = Modifier.width(8.dp))
            AreaField(
                label = stringResource(R.string.label_joining_area),
                list = masterState.packageMaster.packageCities,
                city = query.area.value,
                modifier = Modifier.weight(1f),
                onSelected = { viewModel.onAreaSelected(it) }
            )

        } // end third row

        Spacer(modifier = Modifier.height(margin))

        // No modifier is passed, so the operator field takes the default Modifier and spans the
        // column rather than sharing a row.
        OperatorsField(
            label = stringResource(R.string.label_operator),
            list = masterState.packageMaster.operators,
            operator = query.operator.value,
            onSelected = { viewModel.onOperatorSelected(it) }
        ) // end 4th

        Spacer(modifier = Modifier.height(16.dp))
        Row {
            // The current from date is passed in, and changes report both the date and its
            // formatted text to the view model. A click on the button calls onFromDateCleared.
            // Parse and selection patterns are both yyyy-MM-dd. The trailing lambda receives the
            // date text shown inside the button.
            DatePickerButtonField(
                query.fromDate.value,
                Modifier
                    .clip(buttonShape)
                    .weight(1f),
                onDateChange = { date, formatted -> viewModel.onFromDateSelected(date, formatted) },
                onClick = { viewModel.onFromDateCleared() },
                parsePattern = "yyyy-MM-dd",
                selectionPattern = "yyyy-MM-dd",
            ) { date ->
                DateIconTextSearch(
                    label = stringResource(R.string.label_from_date),
                    value = date,
                    dateIcon = R.drawable.docs
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // Mirrors the from-date button but reads toDate and reports to the to-date handlers,
            // so the two ends of the range are stored separately.
            DatePickerButtonField(
                query.toDate.value,
                Modifier
                    .clip(buttonShape)
                    .weight(1f),
                onDateChange = { date, formatted -> viewModel.onToDateSelected(date, formatted) },
                onClick = { viewModel.onToDateCleared() },
                parsePattern = "yyyy-MM-dd",
                selectionPattern = "yyyy-MM-dd",
            ) { date ->
                DateIconTextSearch(
                    label = stringResource(R.string.label_to_date),
                    value = date,
                    dateIcon = R.drawable.docs
                )
            }

        } // end date row 5th

        // Twice the normal field spacing separates the action buttons from the inputs.
        Spacer(modifier = Modifier.height(margin*2))
        Row(modifier = Modifier.padding(horizontal = 20.dp)){
            IconTextButton(
                modifier = Modifier.weight(1f),
                text= stringResource(R.string.ld_search),
                icon= R.drawable.message,
                onClick={ viewModel.onSearchClicked() }
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Reset is disabled while query.isSearching is true. Search itself stays enabled in
            // every state.
            IconTextButton(
                modifier = Modifier.weight(1f),
                text= stringResource(R.string.ld_reset),
                icon= R.drawable.redo,
                enabled= !query.isSearching.value,
                onClick={ viewModel.onResetClicked() }
            )

        }

    }
}


/**
 * Dropdown of travel places keyed by aid.toString() and labelled with goingTo, following the same
 * placeholder and lookup rules as the other fields.
 */
@Composable
fun TravelPlaceField(
    label: String = "",
    list: List<Hajj.TravelPlace>,
    place: Hajj.TravelPlace?,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    onSelected: (Hajj.TravelPlace?) -> Unit
) {
    val INIT = SelectBoxEntry("", stringResource(R.string.label_select))
    val NL: MutableList<SelectBoxEntry> = mutableListOf()
    NL.add(INIT)
    for (e in list) NL.add(SelectBoxEntry(e.aid.toString(), e.goingTo))
    val SE = place?.let { SelectBoxEntry(it.aid.toString(), it.goingTo) } ?: INIT
    // Maps the picked id back to the first place whose aid string matches, or null.
    val handler: (SelectBoxEntry) -> Unit = remember(onSelected, list) {
        { entry -> onSelected(list.firstOrNull { it.aid.toString() == entry.id }) }
    }

    DropBoxLabelledField(
        modifier = ScreenPadding.applyEnabled(modifier, enabled),
        label = label,
        list = NL,
        selected = SE,
        enabled = enabled,
        onSelected = handler
    )
}
