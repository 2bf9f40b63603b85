/*
 * Renders the passport step of the Hajj registration form. It shows a read-only card with the
 * holder's EID number and expiry, followed by editable fields for passport number, issue date,
 * expiry date and designation. Values come from the view model: registerDetailsState is collected
 * as Compose state, and field values and error messages are read from its formState and formErrors
 * holders. Each edit goes back through viewModel.updateField. The next button stays disabled until
 * formErrors.isAllEmpty holds, and then hands control to viewModel.onNextClick.
 */
package com.velleza.android.ui.hajj.registration.userform

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.velleza.android.R
import com.velleza.android.ui.components.ExpandableCard
import com.velleza.android.ui.components.ScreenPadding
import com.velleza.android.ui.components.screenPadding
import com.velleza.android.ui.components.form.DatePickerField
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.NameField
import com.velleza.android.ui.components.form.Validatable
import com.velleza.android.ui.theme.LocalAwqafColors

import java.time.LocalDate
import java.time.format.DateTimeFormatter

@Composable
fun PassportPage(
    viewModel: HajjRegistrationViewModel,
    master: HajjRegistrationFormMaster,
    onRouteClick: (String) -> Unit
) {
    // Collected as state so the card recomposes whenever the view model emits new details; it can
    // be null, so every read below uses safe calls.
    val registerDetails by viewModel.registerDetailsState.collectAsState()
    val formState = viewModel.formState
    val formErrors = viewModel.formErrors

    // Modifier order matters here: the first top padding sits outside the scroll viewport, while
    // the 32/20 padding after verticalScroll belongs to the content and scrolls with it.
    Column(
        modifier = Modifier
            .padding(top = 10.dp)
            .verticalScroll(rememberScrollState())
            .padding(top = 32.dp, bottom = 20.dp)
            .screenPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A Spacer given only padding takes twice fieldSpacing in each direction, because the
        // padding applies to both sides.
        Spacer(modifier = Modifier.padding(FormDimens.fieldSpacing))

        // Starts expanded and is remembered across recompositions; ExpandableCard reports toggles
        // through onExpandedChange, which also drives the shape choice below.
        var expandedEidDetails by remember { mutableStateOf(true) }

        ExpandableCard(
            header = {
                Text(
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 10.dp),
                    text = stringResource(R.string.eid_details)
                )
            },
            enabled = false,
            initiallyExpanded = expandedEidDetails,
            modifier = Modifier.background(LocalAwqafColors.current.tertiary),
            // Only the top corners are rounded while expanded; the content below closes the card
            shape = if (!expandedEidDetails) FormDimens.cardShape else RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
            onExpandedChange = { expandedEidDetails = it }
        ) {
            // Clipping only the bottom corners pairs with the top-rounded card shape, so the
            // expanded card reads as one rounded block.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp))
                    .background(LocalAwqafColors.current.tertiary)
                    .padding(horizontal = 24.dp)
                    .padding(top = 8.dp, bottom = 28.dp)
            ) {
                PersonalInfoKeyValue(
                    label = stringResource(R.string.eid_no),
                    value = registerDetails?.eidNumber
                )
                Divider(modifier = Modifier.padding(vertical = FormDimens.fieldSpacing))
                PersonalInfoKeyValue(
                    label = stringResource(R.string.eid_expiry),
                    value = registerDetails?.eidExpDate?.let {
                        // A null, blank or non-matching string yields an empty value instead of an
                        // exception. The pattern keeps the time as literal text, so only strings
                        // whose time part is exactly midnight will parse; the date is then shown
                        // day first with slashes.
                        if (it.isNotBlank()) {
                            try {
                                // Parse the original date-time string and reformat it
                                LocalDate.parse(
                                    it,
                                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00")
                                )
                                    .format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
                            } catch (e: Exception) {
                                "" // handle parse errors gracefully
                            }
                        } else {
                            ""
                        }
                    } ?: ""
                )
            }
        }

        // The same formErrors entry feeds both the message Validatable shows and the isError flag,
        // so the two stay in step.
        Validatable(
            messageRes = formErrors.ppNo.value
        ) {

            // Input is capped at 20 characters; each change is written to formState through
            // updateField rather than held locally.
            NameField(
                label = stringResource(R.string.passport_no),
                value = formState.ppNo.value,
                isError = formErrors.ppNo.value != null,
                maxLength = 20,
                onValueChange = { viewModel.updateField(formState.ppNo, it) }
            )
        }

        Spacer(modifier = Modifier.padding(FormDimens.fieldSpacing))

        Validatable(
            messageRes = formErrors.ppIssueDate.value
        ) {
            // No text-change callback is given, so the value changes only through onDatePicked;
            // the picker's second argument is dropped and only the date reaches updateField. Both
            // patterns are yyyy-MM-dd, matching how the stored value is read back.
            DatePickerField(
                label = stringResource(R.string.issue_date),
                value = formState.ppIssueDate.value,
                isError = formErrors.ppIssueDate.value != null,
                readOnly = true,
                enabled = true,
                onDatePicked = { date, _ -> viewModel.updateField(formState.ppIssueDate, date) },
                placeholder = "",
                parsePattern = "yyyy-MM-dd",
                pickerPattern = "yyyy-MM-dd"
            )
        }

        Spacer(modifier = Modifier.padding(FormDimens.fieldSpacing))
        Validatable(
            messageRes = formErrors.ppExpDate.value
        ) {
            // Same wiring as the issue date, but it writes to ppExpDate and shows ppExpDate's
            // error.
            DatePickerField(
                label = stringResource(R.string.expiry_date),
                value = formState.ppExpDate.value,
                isError = formErrors.ppExpDate.value != null,
                readOnly = true,
                enabled = true,
                onDatePicked = { date, _ -> viewModel.updateField(formState.ppExpDate, date) },
                placeholder = "",
                parsePattern = "yyyy-MM-dd",
                pickerPattern = "yyyy-MM-dd"
            )
        }

        Spacer(modifier = Modifier.padding(FormDimens.fieldSpacing))

        // Designation has no Validatable wrapper or error flag, so it never shows a message; it
        // accepts up to 250 characters.
        NameField(
            label = stringResource(R.string.designation),
            value = formState.designation.value,
            maxLength = 250,
            onValueChange = { viewModel.updateField(formState.designation, it) }
        )

        // isAllEmpty is read on each recomposition, so the button enables as soon as formErrors
        // reports it true; the click leaves everything further to onNextClick.
        FormButton(
            text = stringResource(id = R.string.next_step),
            modifier = Modifier.padding(vertical = 16.dp),
            enabled = formErrors.isAllEmpty,
            onClick = { viewModel.onNextClick() }
        )
        Spacer(modifier = Modifier.padding(FormDimens.fieldSpacing))
    }
}
