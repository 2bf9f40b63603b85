/*
 * Renders the individual registration form as a column of personal and account fields, all driven
 * by one IndividualRegistrationState. Each field shows a value read from that state, and each edit
 * builds a copy of the state with only that one property changed, which is then passed to
 * onChange. The caller owns the state and must supply the new copy on the next composition for the
 * edit to appear. The nationality picker reads its country list from a flow held in the state, and
 * the first country is used whenever no nationality is chosen.
 */
package com.velleza.android.ui.registration

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.form.AppTextField
import com.velleza.android.ui.components.form.EmailField
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.GenderField
import com.velleza.android.ui.components.form.MobileField
import com.velleza.android.ui.components.form.NameField
import com.velleza.android.ui.components.form.NationalityField
import com.velleza.android.ui.components.form.NumberField
import com.velleza.android.ui.components.form.PasswordField
import com.velleza.android.util.Language

/**
 * Date-of-birth input taken as plain text; no parsing or format checking happens here, and the
 * typed string is passed to onChange unchanged.
 */
@Composable
internal fun DobField(value: String, onChange: (String) -> Unit, focusManager: FocusManager) {
    // On the keyboard's Next action this field clears focus instead of moving it, so focus stops
    // here rather than advancing to the nationality picker.
    AppTextField(
        value = value, placeholder = stringResource(R.string.date_of_birth), onValueChange = { onChange(it) }, maxLines = 1,
        keyboardActions = KeyboardActions(
            onNext = { focusManager.clearFocus() }
        )
    )
}

@Composable
fun IndividualContent(
    state: IndividualRegistrationState,
    onChange: (IndividualRegistrationState) -> Unit,
    awqafLang: Language,
    focusManager: FocusManager,
) {
    // Starts as an empty list, so the nationality picker has no options until the countries flow
    // emits its first value.
    val countriesState = state.countries.collectAsState(initial = emptyList())
    // Falls back to the first loaded country while no nationality is chosen
    LaunchedEffect(state.nationality, countriesState.value) {
        // Only a null nationality is filled, so a country the user already picked is never
        // replaced. If the list is still empty, firstOrNull gives null and the effect simply runs
        // again when the list arrives. The value is assigned on the state object directly, without
        // calling onChange.
        if (state.nationality == null) {
            state.nationality = countriesState.value.firstOrNull()
        }
    }
    Text(
        text = stringResource(R.string.enter_personal_details),
        modifier = Modifier
            .padding(top = 42.dp, bottom = 16.dp)
            .fillMaxWidth(),
        textAlign = TextAlign.Start
    )
    Spacer(Modifier.height(FormDimens.fieldSpacing))
    // Every field follows the same pattern: copy the state as it stood in this composition, with
    // one property changed, and hand the copy to onChange.
    NameField(
        stringResource(R.string.first_name), state.firstName,
        focusManager = focusManager,
        onValueChange = {
            onChange(
                state.copy(
                    firstName = it
                )
            )
        })
    Spacer(Modifier.height(FormDimens.fieldSpacing))
    NameField(
        stringResource(R.string.last_name), state.lastName,
        focusManager = focusManager,
        onValueChange = {
            onChange(
                state.copy(
                    lastName = it
                )
            )
        })

    Spacer(Modifier.height(FormDimens.fieldSpacing))
    // GenderField takes no focusManager, so it plays no part in keyboard Next navigation.
    GenderField(
        state.gender,
        { onChange(state.copy(gender = it)) })

    Spacer(Modifier.height(FormDimens.fieldSpacing))
    DobField(
        state.dateOfBirth,
        { onChange(state.copy(dateOfBirth = it)) },
        focusManager = focusManager
    )

    Spacer(Modifier.height(FormDimens.fieldSpacing))
    // The elvis fallback keeps the picker showing the first country during frames before the
    // effect has assigned it. For example, if countries are [A, B] and nationality is null, A is
    // shown; if the list is empty, null is shown.
    NationalityField(
        countriesState.value,
        state.nationality ?: countriesState.value.firstOrNull(),
        awqafLang,
        { onChange(state.copy(nationality = it)) })
    Spacer(Modifier.height(FormDimens.fieldSpacing))

    NumberField(
        stringResource(R.string.emirates_id), state.emiratesId,
        focusManager = focusManager,
        onValueChange = {
            onChange(
                state.copy(
                    emiratesId = it
                )
            )
        })

    Spacer(Modifier.height(FormDimens.fieldSpacing))
    MobileField(
        stringResource(R.string.mobile_number), state.mobile,
        focusManager = focusManager,
        onValueChange = { onChange(state.copy(mobile = it)) })

    Spacer(Modifier.height(FormDimens.fieldSpacing))
    Text(
        text = stringResource(R.string.enter_account_details),
        modifier = Modifier
            .padding(top = 20.dp, bottom = 10.dp)
            .fillMaxWidth(),
        textAlign = TextAlign.Start
    )

    Spacer(Modifier.height(FormDimens.fieldSpacing))
    EmailField(
        stringResource(R.string.email), state.email,
        focusManager = focusManager,
        onValueChange = { onChange(state.copy(email = it)) })

    Spacer(Modifier.height(FormDimens.fieldSpacing))
    PasswordField(
        stringResource(R.string.password), state.password,
        focusManager = focusManager,
        onValueChange = { onChange(state.copy(password = it)) })

    Spacer(Modifier.height(FormDimens.fieldSpacing))
    // The confirmation is stored separately as repeatPassword, and it is not compared with
    // password anywhere in this form.
    PasswordField(
        stringResource(R.string.confirm_password), state.repeatPassword,
        focusManager = focusManager,
        onValueChange = {
            onChange(
                state.copy(
                    repeatPassword = it
                )
            )
        })
    Spacer(Modifier.height(FormDimens.fieldSpacing))
}
