/*
 * Builds the donation screen for one project: a status card, name, phone and email fields,
 * optional quick-amount chips, an amount field and a pay button. All input and error state lives
 * in DonationFormViewModel, so each field reads its value and validation message from the model
 * and sends edits back through FormFieldChangeHandler with a field number. The project is applied
 * to the model once, when the form first composes. The amount being typed also feeds the status
 * card, and the pay button stays off while the model is loading or any field has an error.
 */
package com.velleza.android.ui.home.donation.form

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.data.entities.Donation
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.form.CurrencyField
import com.velleza.android.ui.components.form.EmailField
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.MobileField
import com.velleza.android.ui.components.form.NameField
import com.velleza.android.ui.components.form.Validatable
import com.velleza.android.ui.theme.LocalFontSizes
import com.velleza.android.util.AnimationUtils
import locale.AppLinks
import java.text.NumberFormat
import java.util.Locale

/**
 * Material's Chip needs the ExperimentalMaterialApi opt-in. JvmName makes the compiled method name
 * AmountChipUpdated, so that is the name Java callers and stack traces see.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@JvmName("AmountChipUpdated")
fun AmountChip(amount: String, isChecked: Boolean, onAmountSelected: (String) -> Unit) {
    // The chip hands back its own label, so picking it writes that exact string into the amount
    // field.
    // The building-masjid form's chip (ChipItem), drawn here as that chip is: a rounded chip
    // in the primary colour when picked.
    Chip(
        onClick = {
            onAmountSelected.invoke(amount)
        },
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 0.dp),
        shape = RoundedCornerShape(10.dp),
        colors = ChipDefaults.chipColors(
            backgroundColor = if (isChecked) MaterialTheme.colors.primary else MaterialTheme.colors.secondary,
            contentColor = if (isChecked) MaterialTheme.colors.onPrimary else MaterialTheme.colors.onSecondary
        )
    ) {
        Text(text = amount, modifier = Modifier.padding(8.dp), fontWeight = FontWeight.Bold)
    }
}

@Composable
fun DonationForm(
    donation: Donation.Project,
    onRouteClick: (String) -> Unit,
    model: DonationFormViewModel = hiltViewModel()
) {
    // Keyed on Unit, so the project is applied once when the form enters composition. It is not
    // re-run on recomposition or when a different donation is passed to the same composable.
    LaunchedEffect(Unit, block = {
        ApplyProjectCoroutine(model, donation).applyProject()
    })
    // Collecting the model's state turns it into Compose state, so the isLoading reads below
    // recompose every field and the button when loading starts or ends.
    val viewModelState = model.state.collectAsState()
    val formValidation = model.validation
    val formInput = model.formInput
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The current amount text goes to the status card, which passes it to addAchievedAmount
        // for the animated raised figure.
        DonationStatus(donation = donation, amount = formInput.totalAmount.value)

        // Each Validatable shows the message resource held for its field in the model's validation
        // state.
        Validatable(
            messageRes = formValidation.fullName.value
        ) {
            NameField(
                stringResource(R.string.full_name),
                formInput.fullName.value,
                Modifier.padding(top = FormDimens.fieldSpacing),
                enabled = !viewModelState.value.isLoading,
                isRequired = true,
                onValueChange = { FormFieldChangeHandler(model, 1)(it) }
            )
        }
        Validatable(
            messageRes = formValidation.mobileNumber.value
        ) {
            // Unlike the other fields, the phone field is made read-only while loading rather than
            // disabled.
            MobileField(
                stringResource(R.string.phone_number),
                formInput.mobileNumber.value,
                modifier = Modifier.padding(top = FormDimens.fieldSpacing),
                readOnly = viewModelState.value.isLoading,
                onValueChange = { FormFieldChangeHandler(model, 2)(it) }
            )
        }
        Validatable(
            messageRes = formValidation.email.value
        ) {
            EmailField(
                stringResource(R.string.email_address),
                formInput.email.value,
                modifier = Modifier.padding(top = FormDimens.fieldSpacing),
                enabled = !viewModelState.value.isLoading,
                onValueChange = { FormFieldChangeHandler(model, 3)(it) }
            )
        }
        // The chip row is skipped both when the project has no quick amounts and when the list is
        // empty.
        if (!donation.quickAmounts.isNullOrEmpty()) {
            Row(
                Modifier
                    .padding(top = FormDimens.fieldSpacing)
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.Start
            ) {
                donation.quickAmounts.map {
                    // A chip is highlighted only on an exact string match. Typing "100" lights the
                    // "100" chip, but "100.0" or " 100" lights none. Chips use field number 0, the
                    // same as the currency field, so picking one replaces the typed amount.
                    AmountChip(
                        amount = it,
                        isChecked = formInput.totalAmount.value == it,
                        onAmountSelected = { amount -> FormFieldChangeHandler(model, 0)(amount) }
                    )
                }
            }
        }
        Validatable(
            messageRes = formValidation.totalAmount.value
        ) {
            CurrencyField(
                stringResource(R.string.amount),
                formInput.totalAmount.value,
                Modifier.padding(top = FormDimens.fieldSpacing),
                enabled = !viewModelState.value.isLoading,
                digits = 15,
                onValueChange = { FormFieldChangeHandler(model, 0)(it) }
            )
        }

        MyImage(
            R.drawable.img_donation_payment,
            stringResource(R.string.donation),
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(FormDimens.fieldSpacing)
                .fillMaxWidth(0.6f)
        )

        // LocalContext can only be read during composition, so the context is captured here for
        // the non-composable onClick lambda to use.
        val context = LocalContext.current
        // Pay is enabled only when nothing is loading and the validation state reports no errors.
        FormButton(
            stringResource(R.string.buttonpay),
            modifier = Modifier.padding(vertical = 16.dp),
            enabled = !viewModelState.value.isLoading && formValidation.hasNoErrors,
            onClick = { model.submitDonation(context, onRouteClick) }
        )
    }
}

/**
 * Shows a project's title, its raised amount and its target. The amount defaults to "0" when the
 * caller gives none.
 */
@Composable
fun DonationStatus(
    donation: Donation.Project,
    modifier: Modifier = Modifier,
    amount: String = "0"
) {
    // The same shape is used to clip and to paint the surface so the corners match. The padding
    // comes after the background, so the inner spacing stays inside the coloured area.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier
            .fillMaxWidth()
            .clip(FormDimens.defaultPadding)
            .background(MaterialTheme.colors.surface, FormDimens.defaultPadding)
            .padding(vertical = 8.dp, horizontal = 16.dp)
    ) {
        // The title is picked for the app's current language and cut to two lines.
        Text(
            donation.title(AppLinks.currentLanguage()),
            Modifier.fillMaxWidth(),
            fontWeight = FontWeight(400),
            textAlign = TextAlign.Center,
            maxLines = 2
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                Text(text = stringResource(id = R.string.amount_raised))
                Row(horizontalArrangement = Arrangement.Start) {
                    // CountAnimation animates toward the raised total, and each frame's count is
                    // drawn as plain text.
                    AnimationUtils.CountAnimation(donation.addAchievedAmount(amount)) { count ->
                        Text(text = count.toString())
                    }
                    Text(
                        text = stringResource(
                            id = R.string.currency
                        ),
                        color = MaterialTheme.colors.onSurface,
                        fontSize = LocalFontSizes.current.large,
                        fontWeight = FontWeight(400)
                    )
                }
            }
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                Text(text = stringResource(id = R.string.target_amount))
                // The target is turned to a string, then parsed as a double, with 0.0 when parsing
                // fails. Formatting with an English locale always gives comma grouping and Latin
                // digits whatever the device language. For example, 250000 shows as "250,000" and
                // 1234.5 as "1,234.5", followed by a space and the currency label.
                Text(
                    text = NumberFormat.getInstance(Locale("en")).format(
                        donation.targetAmount.toString().toDoubleOrNull() ?: 0.0
                    ) + " " + stringResource(id = R.string.currency),
                    color = MaterialTheme.colors.onSurface,
                    fontSize = LocalFontSizes.current.large,
                    fontWeight = FontWeight(400)
                )
            }
        }
    }
}
