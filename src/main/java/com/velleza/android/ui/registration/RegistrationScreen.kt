/*
 * Builds the registration screen: a gradient background behind one scrolling column that holds a
 * logo, a two-way type selector, the form for the chosen type and a register button. The selected
 * type and both form states live in RegistrationViewModel. The screen reads them and sends each
 * edit back through the model's setters, so the model stays the only owner of form data. The
 * settings model supplies only the user's language, which each form receives as awqafLang. The
 * whole body runs with the current focus manager as its receiver, so both forms share that one
 * manager.
 */
package com.velleza.android.ui.registration

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.velleza.android.R
import com.velleza.android.ui.components.ContentBoxIcon
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.SelectButton
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.screenPadding
import com.velleza.android.ui.registration.RegistrationType.Corporate
import com.velleza.android.ui.registration.RegistrationType.Individual
import com.velleza.android.ui.settings.SettingsViewModel

@Composable
fun RegistrationScreen(
    onRouteClick: (String) -> Unit,
    model: RegistrationViewModel = hiltViewModel(),
    settingsModel: SettingsViewModel = hiltViewModel()
) = LocalFocusManager.current.run {

    // collectAsState makes the screen recompose whenever the settings flow or the selected-type
    // flow emits a new value.
    val settingsUiState by settingsModel.uiState.collectAsState()
    val registrationType by model.registrationType.collectAsState()

    Box(modifier = Modifier.fillMaxSize()) {


        GradientBackground(modifier = Modifier.fillMaxSize())

        // The list has a single item, so the whole form scrolls as one block rather than row by
        // row.
        LazyColumn(content = {
            item() {

                Column(
                    modifier = Modifier
                        .padding(vertical = 20.dp).screenPadding().padding(bottom = 20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // offset moves the icon up 32dp when it is placed but keeps the space it takes
                    // in the column, so the elements below stay where they are.
                    ContentBoxIcon(
                        icon = R.drawable.ic_alert_huge_logo,
                        contentDescription = stringResource(id = R.string.content_desc_registration),
                        modifier = Modifier
                            .offset(y = (-32).dp)
                            .background(color = MaterialTheme.colors.primary, shape = CircleShape)
                    )
                    // A tap only stores the type in the model. The when below switches forms on
                    // the next recomposition, which the collected flow triggers.
                    RegistrationTypeRow(registrationType) { type ->
                        model.setRegistrationType(type)
                    }

                    when (registrationType) {
                        Individual -> {
                            // Reading individualForm.value here ties this composition to that
                            // state, so each replacement through setIndividualState redraws the
                            // form. onChange must pass a complete new state, because the setter
                            // stores it as it is.
                            IndividualContent(
                                state = model.individualForm.value,
                                onChange = {
                                    model.setIndividualState(it)
                                },
                                awqafLang = settingsUiState.userPref.language,
                                focusManager = this@run
                            )
                        }

                        Corporate -> {
                            // Uses the same pattern for the corporate form. The individual state
                            // stays in the model while this form shows, so switching back brings
                            // back the earlier entries.
                            CorporateContent(
                                state = model.corporateForm.value,
                                onChange = {
                                    model.setCorporateState(it)
                                },
                                awqafLang = settingsUiState.userPref.language,
                                focusManager = this@run
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(30.dp))

                    FormButton(text = stringResource(id = R.string.register))

                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        })
    }
}

/**
 * Draws two equally weighted buttons, one per type. Each is marked selected and shows a checked
 * box icon only when it matches registrationType. A click reports its own type and leaves storing
 * it to the caller.
 */
@Composable
internal fun RegistrationTypeRow(
    registrationType: RegistrationType,
    onTypeChange: (RegistrationType) -> Unit
) {

    Row(
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SelectButton(
            isSelected = registrationType == Individual,
            title = stringResource(id = R.string.individual),
            head = {
                if (registrationType == Individual) CheckedBoxIcon() else UncheckedBoxIcon()
            },
            modifier = Modifier.weight(1f),
            onClick = { onTypeChange(Individual) }
        )
        // This is a fixed gap between the buttons, and the two weights split the rest of the row
        // width equally.
        Spacer(modifier = Modifier.width(16.dp))
        SelectButton(
            isSelected = registrationType == Corporate,
            title = stringResource(id = R.string.corporate),
            head = {
                if (registrationType == Corporate) CheckedBoxIcon() else UncheckedBoxIcon()
            },
            modifier = Modifier.weight(1f),
            onClick = { onTypeChange(Corporate) }
        )

    }
}
