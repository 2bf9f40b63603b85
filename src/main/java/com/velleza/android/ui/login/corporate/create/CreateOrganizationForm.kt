/*
 * Lays out the organization registration screen as a scrollable column drawn over a full-size
 * gradient background. Each input is bound to a holder in the view model's formState: it shows
 * holder.value and its change callback writes the new value straight back, so the form keeps no
 * state of its own. The organization-type and city pickers take their options from the view
 * model's master data, while the chosen item lives in formState. The register button hands
 * submission to the view model together with onCompleted.
 */
package com.velleza.android.ui.login.corporate.create

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.screenPadding
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.ContentField
import com.velleza.android.ui.components.form.EmailField
import com.velleza.android.ui.components.form.MobileField
import com.velleza.android.ui.components.form.NameField

@Composable
fun CreateOrganizationForm(
    serviceCode: String,
    onCompleted: () -> Unit,
    viewModel: CreateOrganizationViewModel
) {

    // All fields below read and write through this one formState object, so the view model holds
    // every edit when registerOrganization is called.
    val formState = viewModel.formState
    // Keyed on serviceCode, the effect starts when the form first enters composition and is
    // cancelled and restarted whenever a different serviceCode arrives; recompositions with the
    // same code do not rerun it. The block is built by SetValueCoroutine from formState,
    // serviceCode and null.
    LaunchedEffect(serviceCode, block = SetValueCoroutine(formState, serviceCode, null) as suspend CoroutineScope.() -> Unit)

    // Scrollable content
    Box(modifier = Modifier.fillMaxSize()) {

        GradientBackground(modifier = Modifier.fillMaxSize())

        // Only this outer column scrolls; rememberScrollState keeps the scroll position across
        // recompositions, so typing into a field does not jump the view back to the top.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()), // enables scroll
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // Form Content
            Column(
                modifier = Modifier
                    .padding(vertical = 20.dp)
                    .screenPadding()
                    .padding(bottom = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
                Text(
                    stringResource(R.string.create_organization),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

                NameField(
                    label = stringResource(R.string.organization_name),
                    value = formState.orgName.value,
                    isRequired = true
                ) {
                    // Writing the holder's value is the only way typed text reaches the screen
                    // again, since the field displays formState.orgName.value.
                    formState.orgName.value = it
                }
                Spacer(modifier = Modifier.height(16.dp))
                // The option list comes from masterData.orgTypes, whereas the chosen type is held
                // in formState.orgType.
                OrganizationTypeMasterField(
                    label = stringResource(R.string.organization_type),
                    list = viewModel.masterData.orgTypes.value,
                    type = formState.orgType.value
                ) {
                    formState.orgType.value = it
                }
                Spacer(modifier = Modifier.height(16.dp))
                CityField(
                    label = stringResource(R.string.city),
                    list = viewModel.masterData.cities.value,
                    city = formState.city.value
                ) {
                    // CityField passes null when no city in the list has the picked entry's id,
                    // which clears any earlier choice here.
                    formState.city.value = it
                }
                Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

                NameField(
                    label = stringResource(R.string.area),
                    value = formState.area.value,
                    isRequired = true
                ) {
                    formState.area.value = it
                }
                Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

                EmailField(
                    label = stringResource(R.string.registered_email_id),
                    state = formState.emailID.value
                ) {
                    formState.emailID.value = it
                }
                Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

                // Display only: enabled is false and no change callback is given. With no ssoUser,
                // or a null email on it, the field shows an empty string rather than null.
                EmailField(
                    label = stringResource(R.string.sso_emailid),
                    state = formState.ssoUser.value?.email ?: "",
                    enabled = false
                )
                Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

                NameField(
                    label = stringResource(R.string.contact_person_name),
                    value = formState.contactPerson.value,
                    isRequired = true
                ) {
                    formState.contactPerson.value = it
                }
                Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

                MobileField(
                    label = stringResource(R.string.mobile),
                    state = formState.mobileNum.value
                ) {
                    formState.mobileNum.value = it
                }
                Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

                // Address is the only editable field here not passed isRequired = true; the fixed
                // 100dp height leaves room for several lines.
                ContentField(
                    label = stringResource(R.string.address),
                    state = formState.address.value,
                    modifier = Modifier.height(100.dp)
                ) {
                    formState.address.value = it
                }

                // Twice the usual spacing sets the button apart from the last field.
                Spacer(modifier = Modifier.height(FormDimens.fieldSpacing * 2))
                FormButton(
                    text = stringResource(R.string.btn_register_organization)
                ) {
                    // The form does not call onCompleted itself; it is handed to
                    // registerOrganization, so whether and when the screen finishes is decided
                    // there.
                    viewModel.registerOrganization(onCompleted)
                }

                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
