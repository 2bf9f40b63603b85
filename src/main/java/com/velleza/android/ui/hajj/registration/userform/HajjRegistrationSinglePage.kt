/*
 * Builds the Hajj registration form as Compose UI: a scrolling page that reads its values from the
 * view model's formState, shows errors from formErrors, and writes every edit back before calling
 * validateForm. Helper composables turn Hajj master lists into SelectBoxEntry dropdowns keyed by
 * the stringified id, mapping the picked entry back to its source object, or present a yes/no
 * answer as two mutually exclusive checkboxes. The page shows a loading indicator instead while
 * loadingState is true, and reveals some fields only when earlier answers call for them, such as
 * the previous Hajj year, the other-madhab text, the impairment details and the charity option.
 * The register button is enabled only when formErrors reports no errors, and the submit result
 * goes to setStatusMessage.
 */
package com.velleza.android.ui.hajj.registration.userform

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.data.entities.Hajj
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.screenPadding
import com.velleza.android.ui.components.form.DatePickerField
import com.velleza.android.ui.components.form.DropBoxFormField
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.MobileField
import com.velleza.android.ui.components.form.NameField
import com.velleza.android.ui.components.form.SelectBoxEntry
import com.velleza.android.ui.components.form.UploadField
import com.velleza.android.ui.components.form.Validatable
import com.velleza.android.ui.theme.AwqafTheme
import com.velleza.android.util.Language
import com.velleza.android.util.UiState
import com.velleza.android.util.Utils
import kotlinx.coroutines.launch
import locale.currentLanguage

/**
 * Dropdown for a charity salary range that converts between Hajj.CharitySalaryRange objects and
 * the SelectBoxEntry values that DropBoxFormField works with; the id string is the only link
 * between the two, so the id-to-string conversion must stay the same in both directions.
 */
@Composable
fun CharitySalaryRangeField(
    label: String,
    list: List<Hajj.CharitySalaryRange>,
    range: Hajj.CharitySalaryRange?,
    modifier: Modifier = Modifier,
    readOnly: Boolean = true,
    enabled: Boolean = true,
    hasError: Boolean = true,
    onSelected: (Hajj.CharitySalaryRange?) -> Unit
) {
    // Logs this composition under a method name read from the current thread's stack trace.
    Utils.LogComposition(Thread.currentThread().stackTrace[2].methodName)

    // Each range becomes an entry whose id is priceRangeID as text and whose label is priceRange,
    // or an empty label when priceRange is null.
    val items = list.map {
        SelectBoxEntry(
            it.priceRangeID.toString(),
            it.priceRange ?: ""
        )
    }

    // A null range gives a null selection, so the dropdown shows nothing picked.
    val item = range?.let {
        SelectBoxEntry(
            it.priceRangeID.toString(),
            it.priceRange ?: ""
        )
    }

    DropBoxFormField(
        label = label,
        list = items,
        selected = item,
        modifier = modifier,
        readOnly = readOnly,
        enabled = enabled,
        isError = hasError,
    ) {
        // Maps the chosen entry back by comparing id strings, for example entry id "3" matches the
        // range with priceRangeID 3; a null entry or an id with no match reports null, and with
        // duplicate ids the first match in list order wins.
        onSelected(list.find { itt -> it?.id == itt.priceRangeID.toString() })
    }

}

/**
 * Yes/no question about a previous Hajj, drawn as two checkboxes where exactly one is ticked
 * because one shows hajjBefore and the other its negation.
 */
@Composable
fun HajjBeforeField(hajjBefore: Boolean, modifier: Modifier = Modifier, onChange: (Boolean) -> Unit) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(text = stringResource(R.string.sp_hajj_before), modifier = Modifier.padding(start = 16.dp))
        Spacer(modifier = Modifier.weight(1f))

        Row(
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // True option
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .clickable { onChange(true) }
                    .padding(end = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both the row click and the checkbox report a fixed true rather than the toggled
                // value, so tapping an already ticked "yes" keeps it true instead of clearing it.
                Checkbox(hajjBefore, onCheckedChange = { onChange(true) })
                Text(text = stringResource(R.string.yes))
            }

            // False option
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .clickable { onChange(false) }
                    .padding(end = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Ticked whenever hajjBefore is false; tapping it always reports false.
                Checkbox(!hajjBefore, onCheckedChange = { onChange(false) })
                Text(text = stringResource(R.string.no))
            }
        }
    }
}

/**
 * Dropdown for the year of the previous Hajj, built the same way as the salary range field but
 * keyed by lastHajjYearID and labelled with lastHajjYear, or an empty label when that is null.
 */
@Composable
fun HajjBeforeYearField(
    label: String,
    list: List<Hajj.HajjBeforeYear>,
    year: Hajj.HajjBeforeYear?,
    modifier: Modifier = Modifier,
    readOnly: Boolean = true,
    enabled: Boolean = true,
    language: Language = currentLanguage(),
    onSelected: (Hajj.HajjBeforeYear?) -> Unit
) {
    Utils.LogComposition(Thread.currentThread().stackTrace[2].methodName)

    val items = list.map {
        SelectBoxEntry(
            it.lastHajjYearID.toString(),
            it.lastHajjYear ?: ""
        )
    }

    val item = year?.let {
        SelectBoxEntry(
            it.lastHajjYearID.toString(),
            it.lastHajjYear ?: ""
        )
    }

    DropBoxFormField(
        label = label,
        list = items,
        selected = item,
        modifier = modifier,
        readOnly = readOnly,
        enabled = enabled,
    ) {
        // Reports the year whose lastHajjYearID as text equals the picked entry id, or null when
        // nothing matches or the entry is null.
        onSelected(list.find { itt -> it?.id == itt.lastHajjYearID.toString() })
    }

}

/**
 * Each field follows the same cycle: it shows the value from viewModel.formState, flags an error
 * when the matching formErrors entry is non-null, and on change writes the new value into
 * formState and then calls validateForm so the errors and the submit button's enabled state follow
 * the edit.
 */
@Composable
fun HajjRegistrationSinglePage(
    viewModel: HajjRegistrationViewModel,
    onRouteClick: (String) -> Unit,
    master: HajjRegistrationFormMaster
) {
    // Collected flows recompose the page whenever the hajj response, the registered applicant
    // details, the upload flag or the loading flag change.
    val hajjForm by viewModel.hajjResponseState.collectAsState()
    val agentState by viewModel.registerDetailsState.collectAsState()

    // Form state
    val form = viewModel.formState
    val language = currentLanguage()
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val uriHandler = androidx.compose.ui.platform.LocalUriHandler.current
    val isSubmitting by viewModel.uploadingState.collectAsState()
    val isLoading by viewModel.loadingState.collectAsState()

    // Keyed on Unit, so it runs once each time the page enters composition and clears the
    // confirmation, making the user tick it again on every visit.
    LaunchedEffect(Unit) {
        form.confirm.value = false

    }
    // Handle loading
    if (isLoading) {
        // Returning early here drops everything remembered below, so the scroll state is rebuilt
        // and the page starts at the top once loading ends.
        AwqafLoading()
        return
    }

    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(vertical = 16.dp)
            .screenPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.padding(FormDimens.fieldSpacing))
        Text(
            stringResource(R.string.form_personal_details),
            fontWeight = FontWeight.Bold
        )

        Spacer(Modifier.padding(FormDimens.fieldSpacing))

        // Read-only name from the applicant details: English prefers nameEn and falls back to
        // nameAR, any other language does the reverse, and an empty string is shown when both are
        // null.
        NameField(
            stringResource(R.string.hint_name),
            when (language) {
                Language.English -> agentState?.nameEn ?: agentState?.nameAR
                else -> agentState?.nameAR ?: agentState?.nameEn
            } ?: "",
            enabled = false
        )

        Spacer(Modifier.padding(FormDimens.fieldSpacing))

        // Validation logic handled within viewModel
        with(viewModel.formErrors) {
            // The phone number is shown read-only; its change handler still follows the
            // write-then-validate cycle.
            Validatable(mobile.value) {
                MobileField(
                    stringResource(R.string.form_phone), form.mobile.value, readOnly = true,
                    maxLength = 15,
                    onValueChange = {
                        form.mobile.value = it
                        viewModel.validateForm()
                    },
                    isError = mobile.value != null
                )
            }
        }

        Spacer(Modifier.padding(FormDimens.fieldSpacing))

        // Hiding the year dropdown when the answer is "no" does not reset form.hajjBeforeYear, so
        // a year picked earlier stays in the form state.
        val hajjBefore = form.hajjBefore.value
        HajjBeforeField(hajjBefore) {
            form.hajjBefore.value = it
            viewModel.validateForm()
        }

        // Only show if hajjBefore is true
        if (form.hajjBefore.value) {
            with(viewModel.formErrors) {
                // Lists the years from master.hajjBeforeYears; the selection is read from and
                // written to form.hajjBeforeYear.
                Validatable(hajjBeforeYear.value) {
                    HajjBeforeYearField(
                        stringResource(R.string.sp_hajj_before_year), master.hajjBeforeYears,
                        form.hajjBeforeYear.value,
                    ) {
                        form.hajjBeforeYear.value = it
                        viewModel.validateForm()
                    }
                }
            }

            Spacer(Modifier.padding(FormDimens.fieldSpacing))
        }

        with(viewModel.formErrors) {
            // Madhab choices come from master.madhabs; the picked madhab decides, through
            // viewModel.isMadhabOther, whether the free-text field below is shown.
            Validatable(madhab.value) {
                MadhabMasterField(
                    stringResource(R.string.sp_madhab),
                    master.madhabs,
                    form.madhab.value,
                    enabled = true,
                    error = madhab.value != null,
                    onSelected = {
                        form.madhab.value = it
                        viewModel.validateForm()
                    }
                )
            }

        }

        Spacer(Modifier.padding(FormDimens.fieldSpacing))

        // Show madhabOther only if madhab is "other"
        if (viewModel.isMadhabOther) {
            with(viewModel.formErrors) {
                // Free-text madhab limited to 20 characters, validated on each keystroke.
                Validatable(otherMadhab.value) {
                    NameField(
                        stringResource(R.string.madhab_other_placeholder),
                        form.otherMadhab.value,
                        readOnly = false,
                        onValueChange = {
                            form.otherMadhab.value = it
                            viewModel.validateForm()
                        },
                        isError = otherMadhab.value != null,
                        maxLength = 20
                    )
                }

            }

            Spacer(Modifier.padding(FormDimens.fieldSpacing))
        }

        if (isSubmitting) {
            Text(
                stringResource(2131886945),
                fontWeight = FontWeight.Bold
            )

            Spacer(Modifier.padding(FormDimens.fieldSpacing))

            with(viewModel.formErrors) {
                Validatable(ppNo.value) {
                    NameField(
                        stringResource(2131886947),
                        form.ppNo.value,
                        readOnly = true,
                        onValueChange = {
                            form.ppNo.value = it
                            viewModel.validateForm()
                        },
                        isError = ppNo.value != null,
                        maxLength = 20
                    )
                }
            }

            Spacer(Modifier.padding(FormDimens.fieldSpacing))

            with(viewModel.formErrors) {
                Validatable(ppIssueDate.value) {
                    // Passport issue date; the display, parse and picker patterns are all
                    // year-month-day, so the text shown and the text parsed share one format.
                    DatePickerField(
                        stringResource(2131886658),
                        form.ppIssueDate.value,
                        readOnly = true,
                        enabled = true,
                        isError = ppIssueDate.value != null,
                        onDatePicked = { date, _ ->
                            form.ppIssueDate.value = date
                            viewModel.validateForm()
                        },
                        displayPattern = "yyyy-MM-dd",
                        parsePattern = "yyyy-MM-dd",
                        pickerPattern = "yyyy-MM-dd"
                    )
                }
            }

            Spacer(Modifier.padding(FormDimens.fieldSpacing))

            with(viewModel.formErrors) {
                Validatable(ppExpDate.value) {
                    // Passport expiry date with the same year-month-day patterns as the issue
                    // date.
                    DatePickerField(
                        stringResource(2131886492),
                        form.ppExpDate.value,
                        readOnly = true,
                        enabled = true,
                        isError = ppExpDate.value != null,
                        onDatePicked = { date, _ ->
                            form.ppExpDate.value = date
                            viewModel.validateForm()
                        },
                        displayPattern = "yyyy-MM-dd",
                        parsePattern = "yyyy-MM-dd",
                        pickerPattern = "yyyy-MM-dd"
                    )
                }
            }

            Spacer(Modifier.padding(FormDimens.fieldSpacing))
        }

        Text(
            stringResource(R.string.sp_type_of_need_subtitle),
            fontWeight = FontWeight.Bold
        )
        // The type-of-need title appears only when applicant details exist and isDisabled is true;
        // a false or null isDisabled shows nothing here.
        if (agentState != null) {
            if (agentState?.isDisabled == true) {
                // Arabic picks typeTitleAr and every other language picks typeTitleEn, and a null
                // title is shown as an empty string.
                val typeTitle = when (language) {
                    Language.Arabic -> agentState?.typeTitleAr
                    else -> agentState?.typeTitleEn
                }
                Spacer(Modifier.padding(FormDimens.fieldSpacing))
                NameField(stringResource(R.string.sp_type_of_need_hint), typeTitle ?: "", enabled = false)
            }
        }

        Spacer(Modifier.padding(FormDimens.fieldSpacing))


        // The chosen impairment is written back to form.impairment; its id decides whether the
        // name and certificate fields below appear.
        ImpairmentField(
            stringResource(R.string.sp_impairment),
            impairmentOptions,
            form.impairment.value,
        ) {
            form.impairment.value = it
            viewModel.validateForm()
        }

        // Show impairmentName only if impairment id is not 0
        if (form.impairment.value.id != 0) {
            Spacer(Modifier.padding(FormDimens.fieldSpacing))

            with(viewModel.formErrors) {
                // Impairment name field, validated through the impairmentName error on each
                // change.
                Validatable(impairmentName.value) {
                    NameField(stringResource(R.string.sp_impairment_name),
                        form.impairmentName.value,
                        onValueChange = {
                            form.impairmentName.value = it
                            viewModel.validateForm()
                        }
                    )

                }

            }

            Spacer(Modifier.padding(FormDimens.fieldSpacing))

            // Impairment doc
            with(viewModel.formErrors) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    text = stringResource(R.string.impairment_upload_title),
                    color = MaterialTheme.colors.primary,
                    fontSize = AwqafTheme.LocalAppTypography.current.textSize,
                    textAlign = TextAlign.Start
                )

                Spacer(Modifier.padding(2.dp))
                // The server error takes priority; only when it is null is the local error, held
                // as a string resource id, resolved to text for display.
                Validatable(
                    splNeedCertificateServer.value
                        ?: splNeedCertificateLocal.value?.let { stringResource(it) }
                ) {
                    var uploadProgress by remember { mutableStateOf<Int?>(null) }
                    // The error outline reflects only the local error, while a server error is
                    // shown by the failure text below.
                    UploadField(
                        label = stringResource(R.string.impairment_upload_title),
                        state = form.splNeedCertificate.value,
                        isError = splNeedCertificateLocal.value != null,
                        onFileSelection = { uri ->
                            coroutineScope.launch {
                                // The upload runs in the page's composition scope, so it is
                                // cancelled if the page leaves composition, and the picked uri
                                // string is parsed to an Android Uri under the key
                                // "splNeedCertificate".
                                viewModel.uploadDocument("splNeedCertificate", android.net.Uri.parse(uri)) { uploadProgress = null }
                            }
                        },
                        onViewClick = {
                            form.splNeedCertificateUrl.value?.takeIf { it.isNotBlank() }?.let { uriHandler.openUri(it) }
                        }
                    )
                    // Shown only after an upload has failed; uploadDocument then sets the server error.
                    if (splNeedCertificateServer.value != null) Text(
                        text = stringResource(R.string.impairment_upload_failed),
                        color = MaterialTheme.colors.primary,
                        fontSize = AwqafTheme.LocalAppTypography.current.textSize,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                    )
                }


            }
        }

        // A null hajj response or a null flag counts as false, so the charity section is hidden
        // until the response explicitly allows it.
        if (hajjForm?.allowCharityRegistration == true) {
            Spacer(modifier = Modifier.padding(FormDimens.fieldSpacing * 2))

            Text(
                stringResource(R.string.sp_charity_subtitle),
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.padding(FormDimens.fieldSpacing))

            // Uses the same fixed true/false reporting as the previous-Hajj question.
            IsCharityRegistrationField(checked = form.isCharityRegistration.value) {
                form.isCharityRegistration.value = it
                viewModel.validateForm()
            }

        }

        Spacer(Modifier.padding(FormDimens.fieldSpacing))


        // The confirmation starts unticked because of the launched effect above; the register
        // button below is enabled only while formErrors.isAllEmpty holds, its label switches while
        // uploadingState is true, and submitForm's success or error message is passed to
        // setStatusMessage with UiState.Success or UiState.Unsuccess.
        with(viewModel.formErrors) {
            Validatable(confirm.value) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // Unlike the yes/no fields, this checkbox passes through the toggled value, so
                    // tapping it again clears the confirmation.
                    Checkbox(checked = form.confirm.value, onCheckedChange = {
                        form.confirm.value = it
                        viewModel.validateForm()
                    })
                    Text(
                        stringResource(R.string.sp_confirm),
                        fontSize = AwqafTheme.LocalAppTypography.current.textSize
                    )
                }
            }
        }

        // Submit
        FormButton(
            text = stringResource(
                if (isSubmitting) R.string.button_registering else R.string.button_register
            ),
            modifier = Modifier.padding(vertical = 16.dp),
            enabled = viewModel.formErrors.isAllEmpty,
            onClick = {
                viewModel.submitForm(
                    onSuccess = { viewModel.setStatusMessage(UiState.Success, it) },
                    onError = { viewModel.setStatusMessage(UiState.Unsuccess, it) }
                )
            }
        )

        Spacer(Modifier.padding(FormDimens.fieldSpacing))
    }
}

/**
 * Yes/no choice for charity registration; exactly one checkbox is ticked because "yes" shows
 * checked and "no" shows its negation.
 */
@Composable
fun IsCharityRegistrationField(
    checked: Boolean,
    modifier: Modifier = Modifier,
    onChange: (Boolean) -> Unit
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.sp_is_charity_registration_desc),
            modifier = Modifier.padding(start = 16.dp)
        )
        Spacer(modifier = Modifier.weight(1f))

        Row(
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // True option
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .clickable { onChange(true) }
                    .padding(end = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Row and checkbox both report true, so a second tap on "yes" does not untick it.
                Checkbox(checked = checked, onCheckedChange = { onChange(true) })
                Text(text = stringResource(R.string.yes))
            }

            // False option
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .clickable { onChange(false) }
                    .padding(end = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Ticked whenever checked is false; any tap reports false.
                Checkbox(
                    checked = !checked,
                    onCheckedChange = { onChange(false) })
                Text(text = stringResource(R.string.no))
            }
        }
    }
}
