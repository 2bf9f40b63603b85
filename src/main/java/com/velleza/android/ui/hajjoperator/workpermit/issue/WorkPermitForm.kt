/*
 * Renders a form for one employee's work permit: a photo, read-only details, editable passport,
 * job, place, title and mobile fields, four document uploads and a send button. WorkPermitForm
 * collects the view model's busy flag, asks it once to refresh the employee for the given Emirates
 * ID, and shows the form only after input.employee holds a value. WorkPermitFormItem reads current
 * values from WorkPermitInput and error messages from WorkPermitValidation. It sends edits through
 * WorkPermitInputHandler, uploads through AttachmentPickerCallback, previews through
 * ViewDocumentAction and submission through SubmitWorkPermitLambda. Every editing control is gated
 * on the employee's editAllowed flag.
 */
package com.velleza.android.ui.hajjoperator.workpermit.issue

import android.graphics.BitmapFactory
import android.util.Base64
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.data.entities.HajjOperator
import kotlinx.coroutines.CoroutineScope
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.Title
import com.velleza.android.ui.components.form.DatePickerField
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.MobileField
import com.velleza.android.ui.components.form.NameField
import com.velleza.android.ui.components.form.UploadField
import com.velleza.android.ui.components.form.Validatable
import com.velleza.android.ui.components.screenPadding
import java.time.LocalDate
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Shows a "label: value" row, or nothing at all, so that optional employee details leave no empty
 * row behind.
 */
@Composable
internal fun NameValue(label: String, value: String?) {
    // A null value, an empty string or a string of only spaces all skip the row, so "Nationality"
    // with a null value renders nothing.
    if (!value.isNullOrBlank()) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            Text(text = "$label: ")
            Text(text = value)
        }
    }
}

/**
 * Top-level entry point that chooses between a loading spinner, the form, and nothing, depending
 * on the view model's processing flag and whether an employee has been loaded yet.
 */
@Composable
fun WorkPermitForm(
    emiratesId: String,
    input: WorkPermitInput,
    validation: WorkPermitValidation,
    viewModel: IssueWorkPermitViewModel,
) {
    // Collected as Compose state so that any change to isProcessing recomposes this function and
    // switches between the spinner and the form.
    val isBusy by viewModel.isProcessing.asStateFlow().collectAsState()
    val employee = input.employee.value
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so the refresh runs once when this composable enters composition, not on each
    // recomposition. A later change to emiratesId alone does not start a new refresh.
    LaunchedEffect(Unit) {
        viewModel.refreshEmployee(emiratesId)
    }
    when {
        isBusy -> AwqafLoading()
        employee != null -> {
            // The comparison with true turns a null flag into false, so an employee with an
            // unknown edit permission gets a read-only form.
            val editAllowed = employee.editAllowed == true
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colors.background)
            ) {
                // The gradient is drawn first inside the Box, so the list that follows sits on top
                // of it. Only the top-start corner is rounded.
                GradientBackground(modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(topStart = 20.dp)))
                // The job master list is read here and passed down, so the dropdown further down
                // gets its options from the view model rather than from the input object.
                val jobs = viewModel.jobListState
                LazyColumn(content = WorkPermitLazyContent(employee, validation, input, editAllowed, scope, viewModel, jobs))
            }
        }
    }
}

/** The employee form as one item of the form's lazy list: photo, details, fields, documents and send. */
@Composable
internal fun WorkPermitFormItem(
    employee: HajjOperator.Employee,
    validation: WorkPermitValidation,
    input: WorkPermitInput,
    editAllowed: Boolean,
    scope: CoroutineScope,
    viewModel: IssueWorkPermitViewModel,
    jobs: WorkPermitFormMaster,
) {
                        // One vertical column holds the whole form, with items centred
                        // horizontally and a 32 dp gap above the photo.
                        Column(
                            modifier = Modifier.padding(top = 32.dp).screenPadding(),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            val defImg = R.drawable.naffa
                            // Falls back to the default image when the photo cannot be decoded
                            val bitmapDrawable = try {
                                // A photo string that is not valid Base64 makes decode throw, and
                                // the catch below turns that into the default image.
                                val bytes = Base64.decode(employee.photo, Base64.DEFAULT)
                                // decodeByteArray returns null for bytes that are not an image, so
                                // the elvis operator covers that case without an exception. The
                                // model therefore ends up either a Bitmap or a drawable resource
                                // id.
                                BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: defImg
                            } catch (e: Exception) {
                                defImg
                            }
                            MyImage(
                                model = bitmapDrawable,
                                contentDescription = stringResource(R.string.heading_emp_photo),
                                modifier = Modifier
                                    .height(200.dp)
                                    .padding(8.dp)
                                    .clip(FormDimens.defaultPadding),
                                contentScale = ContentScale.Fit,
                            )
                            Title(text = stringResource(R.string.emp_details))
                            NameValue(
                                label = stringResource(R.string.label_full_name),
                                value = employee.name,
                            )
                            NameValue(
                                label = stringResource(R.string.label_nationality),
                                value = employee.nationality,
                            )
                            val fieldSpace = FormDimens.fieldSpacing
                            Spacer(modifier = Modifier.height(fieldSpace))
                            // The field's error text comes from the matching validation state. The
                            // field itself only passes typed text on to the input handler.
                            Validatable(messageRes = validation.passportNumber.value) {
                                NameField(
                                    label = stringResource(R.string.label_passport_no),
                                    value = input.passportNumber.value,
                                    enabled = editAllowed,
                                    isRequired = true,
                                ) {
                                    // Each keystroke builds a handler from the shared input, the
                                    // view model and a numeric selector, then applies it to the
                                    // new text.
                                    WorkPermitInputHandler(input, viewModel, 2)(it)
                                }
                            }
                            Spacer(modifier = Modifier.height(fieldSpace))
                            Validatable(messageRes = validation.passportExpiryDate.value) {
                                // All three patterns are ISO year-month-day, so the stored value,
                                // the picker and the displayed text share one format. minDate
                                // blocks choosing an expiry date before today.
                                DatePickerField(
                                    label = stringResource(R.string.label_passport_expiry),
                                    value = input.passportExpiryDate.value,
                                    enabled = editAllowed,
                                    placeholder = "",
                                    parsePattern = "yyyy-MM-dd", pickerPattern = "yyyy-MM-dd",
                                    displayPattern = "yyyy-MM-dd",
                                    minDate = LocalDate.now(),
                                    onDatePicked = { date, _ ->
                                        input.passportExpiryDate.value = date
                                        viewModel.eventChannel.trySend(PassportExpiryChanged(date))
                                    },
                                )
                            }
                            Spacer(modifier = Modifier.height(fieldSpace))
                            Validatable(messageRes = validation.jobInHamla.value) {
                                // The options come from the job master list passed in, while the
                                // selected job comes from the input state. Until that list is
                                // loaded, the dropdown shows whatever jobs.jobs currently holds.
                                JobInHamlaMasterField(
                                    label = stringResource(R.string.label_jobs_in_mina),
                                    list = jobs.jobs.value,
                                    job = input.jobInHamla.value,
                                    enabled = editAllowed,
                                ) {
                                    // The job dropdown follows the same write-then-send order as
                                    // the text fields.
                                    WorkPermitInputHandler(input, viewModel, 3)(it)
                                }
                            }
                            Spacer(modifier = Modifier.height(fieldSpace))
                            Validatable(messageRes = validation.placeOfWork.value) {
                                NameField(
                                    label = stringResource(R.string.label_place),
                                    value = input.placeOfWork.value,
                                    enabled = editAllowed,
                                    isRequired = true,
                                ) {
                                    WorkPermitInputHandler(input, viewModel, 4)(it)
                                }
                            }
                            Spacer(modifier = Modifier.height(fieldSpace))
                            Validatable(messageRes = validation.jobTitle.value) {
                                NameField(
                                    label = stringResource(R.string.label_job),
                                    value = input.jobTitle.value,
                                    enabled = editAllowed,
                                    isRequired = true,
                                ) {
                                    WorkPermitInputHandler(input, viewModel, 5)(it)
                                }
                            }
                            Spacer(modifier = Modifier.height(fieldSpace))
                            Validatable(messageRes = validation.mobile.value) {
                                // Unlike the other fields, this one is made readOnly rather than
                                // disabled when editing is not allowed.
                                MobileField(
                                    label = stringResource(id = R.string.label_mobile_no),
                                    state = input.mobile.value,
                                    readOnly = !editAllowed,
                                    placeholder = "971501234567",
                                ) {
                                    WorkPermitInputHandler(input, viewModel, 6)(it)
                                }
                            }

                            Title(text = stringResource(R.string.label_documents))
                            val context = LocalContext.current
                            // Holds an upload error for this field only. It lives in remember, so
                            // it survives recomposition but is reset when the column leaves
                            // composition. The field shows an error whenever the value is
                            // non-null.
                            val ppFileError = remember {
                                mutableStateOf<Int?>(null)
                            }
                            // Preview is offered only once a passport file URL exists. An empty or
                            // blank URL disables viewing.
                            val ppFileEnabled = input.ppFileUrl.value.isNotBlank()
                            Spacer(modifier = Modifier.height(fieldSpace))
                            // The validation message is tied to editAllowed, and the picker
                            // callback checks editAllowed again before parsing the selected string
                            // into a Uri. The error holder is passed to AttachmentPickerCallback,
                            // the only code here that receives it.
                            Validatable(messageRes = validation.ppFile.value, enabled = editAllowed) {
                                UploadField(
                                    label = stringResource(R.string.label_passport_copy),
                                    state = input.ppFile.value,
                                    isError = ppFileError.value != null,
                                    isEnabled = editAllowed,
                                    isRequired = true,
                                    allowPreview = ppFileEnabled,
                                    onFileSelection = {
                                        if (editAllowed) AttachmentPickerCallback(1, viewModel, ppFileError, editAllowed)(Uri.parse(it))
                                    },
                                    onViewClick = ViewDocumentAction(input, viewModel, context, 1)
                                )
                            }
                            // A null or false isNational both show the visa upload. Only an
                            // explicit true hides it.
                            if (employee.isNational != true) {
                                // This state is remembered inside the if, so it is dropped
                                // whenever the visa field leaves composition and starts again as
                                // null when it returns.
                                val visaFileError = remember {
                                    mutableStateOf<Int?>(null)
                                }
                                val visaFileEnabled = input.visaFileUrl.value.isNotBlank()
                                Spacer(modifier = Modifier.height(fieldSpace))
                                Validatable(messageRes = validation.visaFile.value, enabled = editAllowed) {
                                    UploadField(
                                        label = stringResource(R.string.label_visa_copy),
                                        isEnabled = editAllowed,
                                        isRequired = true,
                                        state = input.visaFile.value,
                                        isError = visaFileError.value != null,
                                        allowPreview = visaFileEnabled,
                                        onFileSelection = {
                                            if (editAllowed) AttachmentPickerCallback(2, viewModel, visaFileError, editAllowed)(Uri.parse(it))
                                        },
                                        onViewClick = ViewDocumentAction(input, viewModel, context, 2)
                                    )
                                }
                            }
                            // Same pattern as the passport copy: a local error holder, a preview
                            // gated on a non-blank URL, and selection and viewing routed through
                            // the shared callbacks with their own selector.
                            val eidFileError = remember {
                                mutableStateOf<Int?>(null)
                            }
                            val eidFileEnabled = input.eidFileUrl.value.isNotBlank()
                            Spacer(modifier = Modifier.height(fieldSpace))
                            Validatable(messageRes = validation.eidFile.value, enabled = editAllowed) {
                                UploadField(
                                    label = stringResource(R.string.label_eid_copy),
                                    isEnabled = editAllowed,
                                    isRequired = true,
                                    state = input.eidFile.value,
                                    isError = eidFileError.value != null,
                                    allowPreview = eidFileEnabled,
                                    onFileSelection = {
                                        if (editAllowed) AttachmentPickerCallback(3, viewModel, eidFileError, editAllowed)(Uri.parse(it))
                                    },
                                    onViewClick = ViewDocumentAction(input, viewModel, context, 3)
                                )
                            }
                            // The contract upload uses selector 0 for both the picker and the
                            // viewer, and its input and validation states keep the contarct
                            // spelling used by those types.
                            val contractFileError = remember {
                                mutableStateOf<Int?>(null)
                            }
                            val contractFileEnabled = input.contarctFileUrl.value.isNotBlank()
                            Spacer(modifier = Modifier.height(fieldSpace))
                            Validatable(messageRes = validation.contarctFile.value, enabled = editAllowed) {
                                UploadField(
                                    label = stringResource(R.string.label_contract_copy),
                                    isEnabled = editAllowed,
                                    isRequired = true,
                                    state = input.contarctFile.value,
                                    isError = contractFileError.value != null,
                                    allowPreview = contractFileEnabled,
                                    onFileSelection = {
                                        if (editAllowed) AttachmentPickerCallback(0, viewModel, contractFileError, editAllowed)(Uri.parse(it))
                                    },
                                    onViewClick = ViewDocumentAction(input, viewModel, context, 0),
                                )
                            }
                            // The send block appears only for editable employees. Its three
                            // spacers add a larger gap above the button.
                            if (employee.editAllowed == true) {
                                Spacer(
                                    modifier = Modifier.height(fieldSpace)
                                )
                                Spacer(
                                    modifier = Modifier.height(fieldSpace)
                                )
                                Spacer(
                                    modifier = Modifier.height(fieldSpace)
                                )
                                // The button is enabled only while validation.isCleared() returns
                                // true. The submit lambda runs in the composition-bound scope and
                                // receives that scope as its argument, so it is cancelled if the
                                // form leaves composition.
                                FormButton(
                                    text = stringResource(id = R.string.lbl_send),
                                    enabled = validation.isCleared(),
                                    onClick = { scope.launch { SubmitWorkPermitLambda(viewModel)(this) } },
                                )
                            }

                            // A trailing gap keeps the last control from sitting flush against the
                            // bottom of the list.
                            Spacer(
                                modifier = Modifier.height(fieldSpace)
                            )
                        }
}
