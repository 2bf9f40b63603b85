/*
 * Renders the corporate registration form without holding any form state of its own. Every field
 * reads one property of a CorporateRegistrationState and reports an edit by passing a modified
 * copy to onChange, so the caller owns the state and must feed each new copy back before the
 * screen changes. Two private dropdown pickers, CityField and OrganizationTypeField, share one
 * pattern: a button shows the current choice and opens a menu, and the label comes from the Arabic
 * or English name depending on the language. The city list comes from a flow in the state, and a
 * launched effect seeds the first city once that list is non-empty. A tappable location row fills
 * latitude and longitude from fetchLocation.
 */
package com.velleza.android.ui.registration

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.data.entities.PrayerTime.PrayerTimeCity
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.dashedBorder
import com.velleza.android.ui.components.fetchLocation
import com.velleza.android.ui.components.form.EmailField
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.MobileField
import com.velleza.android.ui.components.form.NameField
import com.velleza.android.ui.components.form.NumberField
import com.velleza.android.ui.components.form.PasswordField
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.util.Language
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.focus.FocusManager

/**
 * Shows the selected city on a button and lists every entry of cities in a menu, and picking one
 * calls onCitySelected and closes the menu. A null city gives an empty label instead of failing,
 * which covers the frames before any city has been chosen or loaded.
 */
@Composable
private fun CityField(
    cities: List<PrayerTimeCity>,
    city: PrayerTimeCity?,
    language: Language,
    onCitySelected: (PrayerTimeCity) -> Unit
) {
    // The menu's open flag is kept with remember, so it lasts only while this field stays in the
    // composition. The button sets it to true, and both a selection and a dismiss set it back to
    // false.
    val expanded = remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(FormDimens.defaultPadding)
    ) {
        Button(
            onClick = { expanded.value = true },
            colors = ButtonDefaults.buttonColors(
                backgroundColor = LocalAppColors.current.formBackground,
                contentColor = LocalAppColors.current.formContent,
                disabledContentColor = LocalAppColors.current.formContent.copy(alpha = 0.7f)
            )
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = when (language) {
                        // Arabic uses cityName and every other language uses cityNameEn. For
                        // example, with language EN and city null the label is the empty string.
                        Language.AR -> city?.cityName ?: ""
                        else -> city?.cityNameEn ?: ""
                    },
                    modifier = Modifier.padding(vertical = 10.dp)
                )
                Crossfade(targetState = expanded.value) { }
            }
        }

        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false }
        ) {
            // The lambda parameter shadows the outer city parameter, so inside this loop city
            // means the menu entry, not the current selection.
            cities.forEach { city ->
                DropdownMenuItem(onClick = {
                    onCitySelected(city)
                    expanded.value = false
                }) {
                    Text(
                        text = when (language) {
                            Language.AR -> city.cityName
                            else -> city.cityNameEn
                        }
                    )
                }
            }
        }
    }
}

/**
 * Follows the same pattern as CityField for organization types, except that the current type is
 * non-null, so the button label needs no empty fallback.
 */
@Composable
private fun OrganizationTypeField(
    types: List<OrganizationType>,
    type: OrganizationType,
    language: Language,
    onTypeSelected: (OrganizationType) -> Unit
) {
    val expanded = remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(FormDimens.defaultPadding)
    ) {
        Button(
            onClick = { expanded.value = true },
            colors = ButtonDefaults.buttonColors(
                backgroundColor = LocalAppColors.current.formBackground,
                contentColor = LocalAppColors.current.formContent,
                disabledContentColor = LocalAppColors.current.formContent.copy(alpha = 0.7f)
            )
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = when (language) {
                        // Arabic shows name and any other language shows nameEn, and the same rule
                        // is repeated for each menu entry below.
                        Language.AR -> type.name
                        else -> type.nameEn
                    },
                    modifier = Modifier.padding(vertical = 10.dp)
                )
                Crossfade(targetState = expanded.value) { }
            }
        }

        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false }
        ) {
            // Menu entries follow the order of types, and with an empty list the menu opens with
            // no entries to pick.
            types.forEach { t ->
                DropdownMenuItem(onClick = {
                    onTypeSelected(t)
                    expanded.value = false
                }) {
                    Text(
                        text = when (language) {
                            Language.AR -> t.name
                            else -> t.nameEn
                        }
                    )
                }
            }
        }
    }
}


/**
 * Emits its children straight into the caller's layout with no container of its own, so their
 * stacking depends on where the caller places this call. awqafLang picks the Arabic or English
 * labels of both pickers, and focusManager is passed unchanged to every text field.
 */
@Composable
fun CorporateContent(
    state: CorporateRegistrationState,
    onChange: (CorporateRegistrationState) -> Unit,
    awqafLang: Language,
    focusManager: FocusManager
) {
    val context = LocalContext.current
    // Collects the city flow with an empty list as its starting value, so the form draws at once
    // and the city picker stays empty until the first list arrives.
    val cities by state.cities.collectAsState(emptyList())
    // The effect is keyed on state.city and the city list. It runs on first composition, whenever
    // the city changes and when the city list arrives. While cities is still empty, the city stays
    // unset.
    LaunchedEffect(state.city, cities) {
        if (state.city == null && cities.isNotEmpty()) {
            // Writing the first city through onChange ends the cycle: once the caller feeds the
            // copy back, state.city is non-null, so later runs of this effect skip the branch and
            // send no further changes.
            onChange(state.copy(city = cities.first()))
        }
    }

    Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

    Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

    Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

    // Every field here follows the same rule: it shows one property of state and reports an edit
    // as a copy in which only that property is replaced, leaving every other value untouched.
    NameField(
        value = state.organizationName,
        onValueChange = {
            onChange(
                state.copy(
                    organizationName = it
                )
            )
        },
        label = stringResource(R.string.corporate_name_label),
        focusManager = focusManager
    )
    Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
    // The choices come from the shared OrganizationTypes.organizationTypes list, not from state,
    // so they are the same whatever the registration state holds.
    OrganizationTypeField(
        OrganizationTypes.organizationTypes,
        state.organizationType,
        awqafLang
    ) { onChange(state.copy(organizationType = it)) }
    Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

    Text(
        text = stringResource(R.string.organization_address),
        modifier = Modifier
            .padding(top = 20.dp, bottom = 10.dp)
            .fillMaxWidth(),
        textAlign = TextAlign.Start
    )

    Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
    // The fallback shows the first city before the effect above has stored it. For example, with
    // state.city null and cities [A, B], this frame labels the button A, and then the effect sets
    // city to A, so the label and the state agree. With no cities, the label is empty.
    CityField(cities, state.city ?: cities.firstOrNull(), awqafLang) {
        onChange(
            state.copy(
                city = it
            )
        )
    }
    Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

    // This field edits state.email, the same property the username field further down edits, so
    // text typed into either one appears in both.
    NameField(
        value = state.email,
        onValueChange = {
            onChange(
                state.copy(
                    email = it
                )
            )
        },
        label = stringResource(R.string.email_address_label),
        focusManager = focusManager
    )

    Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

    NameField(
        value = state.address,
        onValueChange = {
            onChange(
                state.copy(
                    address = it
                )
            )
        },
        label = stringResource(R.string.corporate_address),
        focusManager = focusManager
    )
    Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

    // Latitude and longitude are kept in the state as strings; NumberField receives the string and
    // returns the edited string.
    NumberField(
        state = state.lat,
        onValueChange = {
            onChange(
                state.copy(
                    lat = it
                )
            )
        },
        label = stringResource(R.string.latitude_label),
        focusManager = focusManager
    )

    Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
    NumberField(
        state = state.lon,
        onValueChange = {
            onChange(
                state.copy(
                    lon = it
                )
            )
        },
        label = stringResource(R.string.longitude_label),
        focusManager = focusManager
    )
    Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

    Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

    // Clickable is applied before the dashed border and the inner padding, so the whole padded
    // row, border included, acts as the tap target.
    Row(
        modifier = Modifier
            .clip(FormDimens.defaultPadding)
            .clickable {
                // fetchLocation passes three Doubles, and only the first two are used. Both are
                // stored as strings in one copy, for example 24.47 and 54.37 become "24.47" and
                // "54.37", so a single onChange updates both number fields above.
                fetchLocation(context) { lat: Double, lon: Double, _: Double -> onChange(state.copy(lat = lat.toString(), lon = lon.toString())) }
            }
            .dashedBorder(1.dp, MaterialTheme.colors.primary, FormDimens.defaultPadding, 4.dp, 4.dp)
            .padding(24.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(stringResource(R.string.corporate_get_current_location))
        // The image takes the caption's text as its content description, so assistive tools
        // announce the same words that the row shows.
        MyImage(
            model = R.drawable.img_current_location,
            contentDescription = stringResource(R.string.corporate_get_current_location),
            modifier = Modifier.size(28.dp)
        )
    }
    Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

    Text(
        text = stringResource(R.string.corporate_coordinators),
        modifier = Modifier
            .padding(top = 20.dp, bottom = 10.dp)
            .fillMaxWidth(),
        textAlign = TextAlign.Start
    )

    Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

    // Each coordinator pair binds a name and a mobile number to its own properties, so editing the
    // first pair never changes the second.
    NameField(
        value = state.coordinator1Name,
        onValueChange = {
            onChange(
                state.copy(
                    coordinator1Name = it
                )
            )
        },
        label = stringResource(R.string.coordinator_name),
        focusManager = focusManager
    )

    Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

    MobileField(
        state = state.coordinator1Mobile,
        onValueChange = {
            onChange(
                state.copy(
                    coordinator1Mobile = it
                )
            )
        },
        label = stringResource(R.string.coordinator_mobile),
        focusManager = focusManager
    )

    Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

    NameField(
        value = state.coordinator2Name,
        onValueChange = {
            onChange(
                state.copy(
                    coordinator2Name = it
                )
            )
        },
        label = stringResource(R.string.second_coordinator_name),
        focusManager = focusManager
    )
    Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

    MobileField(
        state = state.coordinator2Mobile,
        onValueChange = {
            onChange(
                state.copy(
                    coordinator2Mobile = it
                )
            )
        },
        label = stringResource(R.string.second_coordinator_mobile),
        focusManager = focusManager
    )

    Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

    Text(
        text = stringResource(R.string.corporate_login_user_hint),
        modifier = Modifier
            .padding(top = 20.dp, bottom = 10.dp)
            .fillMaxWidth(),
        textAlign = TextAlign.Start
    )

    Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

    // The username shown here is state.email, the same property as the email field above, so an
    // edit here also changes that field.
    EmailField(
        state = state.email,
        onValueChange = {
            onChange(
                state.copy(
                    email = it
                )
            )
        },
        label = stringResource(R.string.username_label),
        focusManager = focusManager
    )

    Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

    // Password and repeat password are stored as separate properties, and this form does not
    // compare them.
    PasswordField(
        state = state.password,
        onValueChange = {
            onChange(
                state.copy(
                    password = it
                )
            )
        },
        placeholder = stringResource(R.string.password_label),
        focusManager = focusManager
    )

    Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

    PasswordField(
        state = state.repeatPassword,
        onValueChange = {
            onChange(
                state.copy(
                    repeatPassword = it
                )
            )
        },
        placeholder = stringResource(R.string.repeat_password_label),
        focusManager = focusManager
    )

    Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
}
