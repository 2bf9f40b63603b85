/*
 * Renders the organization step of the preaching request form as a scrollable column of text
 * fields and one dropdown, plus a submit button. Each field reads its text from
 * viewModel.formDefaults and writes every change straight back there, so the view model keeps the
 * entered values. The required coordinator name and both coordinator phones call their view model
 * validator right after each write; Validatable then shows the message held in
 * viewModel.formFieldStates. Submitting runs a PreachingRequestAction built from the view model.
 */
package com.velleza.android.ui.preachingrequest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.data.entities.Preaching
import com.velleza.android.ui.components.ContentBoxIcon
import com.velleza.android.ui.components.screenPadding
import com.velleza.android.ui.components.form.DropBoxFormField
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.NameField
import com.velleza.android.ui.components.form.SelectBoxEntry
import com.velleza.android.ui.components.form.Validatable

@Composable
fun OrganizationPage(
    viewModel: PreachingRequestViewModel,
    master: PreachingRequestFormMaster,
    onRouteClick: (String) -> Unit,
    focusManager: FocusManager
) {
    // Reading these holders here means each field below shows the stored value on every
    // recomposition.
    val formDefaults = viewModel.formDefaults
    val formFieldStates = viewModel.formFieldStates

    // The outer 10 dp padding sits outside the scroll area; the 32 dp and 20 dp paddings sit
    // inside it and scroll with the content.
    Column(
        modifier = Modifier
            .padding(top = 10.dp)
            .verticalScroll(rememberScrollState())
            .padding(top = 32.dp, bottom = 20.dp)
            .screenPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The -32 dp offset lifts the icon into the 32 dp top padding above it, and the background
        // fill covers whatever it overlaps there.
        ContentBoxIcon(
            icon = R.drawable.group,
            contentDescription = stringResource(
                id = R.string.organization_details
            ),
            modifier = Modifier
                .offset(y = -32.dp)
                .background(MaterialTheme.colors.background)
        )

        Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

        // The organization name is marked required, but no validator runs on change, so no message
        // can appear for it here.
        NameField(
            label = stringResource(id = R.string.organization_name),
            value = formDefaults.orgName.value.orEmpty(),
            isRequired = true,
            focusManager = focusManager
        ) { value ->
            formDefaults.orgName.value = value.toString()
        }

        Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
        // With isInitial false the dropdown is disabled and readOnly, so on this page it only
        // shows the type already held in formDefaults.
        OrganizationTypeField(
            value = formDefaults.orgType.value,
            list = master.organizationTypes,
            isInitial = false,
            readOnly = true
        ) {
            formDefaults.orgType.value = it
        }


        Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
        Validatable(messageRes = formFieldStates.coordinatorNameOne.value) {
            NameField(
                label = stringResource(id = R.string.coordinator_name),
                value = formDefaults.coordinatorName1.value.orEmpty(),
                isRequired = true,
                focusManager = focusManager
            ) {
                // The value is stored before the validator runs, so validation checks the new text
                // rather than the previous one.
                formDefaults.coordinatorName1.value = it.toString()
                viewModel.validateCoordinatorNameOne()
            }
        }
        Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
        Validatable(messageRes = formFieldStates.coordinatorPhoneOne.value) {
            NameField(
                label = stringResource(id = R.string.coordinator_phone),
                value = formDefaults.coordinatorPhone1.value.orEmpty(),
                keyboardType = KeyboardType.Phone,
                isRequired = true,
                focusManager = focusManager,
                placeholder = "971501234567"
            ) {
                formDefaults.coordinatorPhone1.value = it.toString()
                viewModel.validateCoordinatorPhoneOne()
            }
        }
        Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
        // The secondary coordinator name is optional and has no validator, unlike the secondary
        // phone below.
        NameField(
            label = stringResource(id = R.string.secondary_coordinator_name),
            value = formDefaults.coordinatorName2.value.orEmpty(),
            focusManager = focusManager
        ) { value ->
            formDefaults.coordinatorName2.value = value.toString()
        }
        Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
        Validatable(messageRes = formFieldStates.coordinatorPhoneTwo.value) {
            NameField(
                label = stringResource(id = R.string.secondary_coordinator_phone),
                value = formDefaults.coordinatorPhone2.value.orEmpty(),
                keyboardType = KeyboardType.Phone,
                focusManager = focusManager,
                placeholder = "971501234567"
            ) {
                formDefaults.coordinatorPhone2.value = it.toString()
                viewModel.validateCoordinatorPhoneTwo()
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        // The button is enabled only while formFieldStates.isContactInfoEmpty() returns true,
        // checked again on each recomposition.
        FormButton(
            text = stringResource(id = R.string.submit),
            modifier = Modifier.padding(vertical = 16.dp),
            enabled = formFieldStates.isContactInfoEmpty()
        ) {
            // PreachingRequestAction(viewModel, 6) returns a function, and the trailing () calls
            // it at once on click.
            PreachingRequestAction(viewModel, 6)()
        }
    }
}

@Composable
fun OrganizationTypeField(
    list: List<Preaching.OrganizationType>,
    value: Preaching.OrganizationType?,
    modifier: Modifier = Modifier,
    isInitial: Boolean = false,
    readOnly: Boolean = false,
    onSelected: (Preaching.OrganizationType?) -> Unit
) {
    // Each option becomes a SelectBoxEntry whose id is aId as text, so a type with aId 3 gets the
    // id "3".
    val entries = list.map { SelectBoxEntry(it.aId.toString(), it.name) }
    val selectedEntry = value?.let { SelectBoxEntry(it.aId.toString(), it.name) }
    DropBoxFormField(
        label = stringResource(R.string.orgType),
        list = entries,
        selected = selectedEntry,
        modifier = modifier,
        enabled = isInitial,
        readOnly = readOnly,
        onSelected = {
            onSelected.invoke(list.find { org -> org.aId == it.id.toInt() })
        }
    )
}
