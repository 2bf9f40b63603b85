/*
 * Builds the Compose screen where a hajj operator fills in a request for an announcement permit.
 * The outer composable starts loading the permit once. While the view model reports saving, it
 * shows a loading indicator; otherwise it draws a gradient backdrop and a lazy list. The form
 * content puts each field inside a Validatable that gets its error from the validation object, and
 * sends most edits through InputChangeHandler into the input and view model. The two master-field
 * composables turn domain lists into SelectBoxEntry items keyed by the ID string, and pass the
 * chosen ID string back to the caller.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit.issue

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.data.entities.HajjOperator
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.Title
import com.velleza.android.ui.components.form.DropBoxFormField
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.SelectBoxEntry
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.Validatable
import com.velleza.android.ui.components.form.ContentField
import com.velleza.android.ui.components.form.NameField
import com.velleza.android.ui.components.form.UploadField
import com.velleza.android.ui.components.screenPadding
import com.velleza.android.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Composable
fun AnnouncementPermitForm(
    advertisementId: String,
    input: AnnouncementPermitInput,
    validation: AnnouncementPermitValidation,
    viewModel: IssueAnnouncementPermitViewModel
) {

    // isSaving is exposed read-only and collected as Compose state, so each change recomposes this
    // function; while it is true the whole form is replaced by the loading indicator.
    val isLoading by viewModel.isSaving.asStateFlow().collectAsState()

    val coroutineScope = rememberCoroutineScope()

    // Null until an existing advertisement is in the input, which makes editAllowed below depend
    // only on whether advertisementId is blank.
    val advertisement = input.advertisement.value

    val options = viewModel.options

    // A Unit key runs this once when the form enters composition, not on each recomposition; a
    // later change of advertisementId would not start another load.
    LaunchedEffect(key1 = Unit) {
        loadPermitCoroutine(viewModel, advertisementId)
    }

    if (isLoading)
        AwqafLoading()
    else {

        // A blank ID (a new request) is always editable. For an existing one, editAllowed must be
        // true; an advertisement that is still null or has editAllowed false gives a read-only
        // form, with no preview button and a disabled upload validator.
        val editAllowed = advertisement?.editAllowed == true || advertisementId.isBlank()

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background, RectangleShape)
        ) {
            // Drawn first inside the Box, so it sits behind the list; only its top-start corner is
            // rounded, by 20dp.
            GradientBackground(
                Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(topStart = 20.dp))
            )

            // The list content comes from LazyColumnBuilder, which receives the view model's
            // options together with the flags computed above.
            LazyColumn(content = LazyColumnBuilder(validation, viewModel, input, editAllowed, coroutineScope, options))


        }

    }
}

/** The request form as one item of the form's lazy list: type, text, upload, media, company, remarks and preview. */
@Composable
internal fun AnnouncementPermitFormContent(
    validation: AnnouncementPermitValidation,
    viewModel: IssueAnnouncementPermitViewModel,
    input: AnnouncementPermitInput,
    isEditable: Boolean,
    coroutineScope: CoroutineScope,
    formMaster: AnnouncementPermitFormMaster,
) {
    // Local aliases, so the body can use the same names as the outer form.
    val editAllowed = isEditable
    val options = formMaster
                    Column(
                        modifier = Modifier
                            .padding(top = 32.dp)
                            .screenPadding(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        Title(stringResource(R.string.lbl_announcement_issue_request))

                        Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

                        // A non-null advertisementType value in validation counts as an error, and
                        // the same test drives the dropdown's isError flag.
                        Validatable(validation.advertisementType.value) {

                            // The dropdown returns only the ID string, so it is mapped back by
                            // comparing each type's ID as text; "3" selects the type whose ID is
                            // 3. first throws if nothing matches, but the IDs come from this same
                            // list.
                            AdvertisementTypeMasterField(
                                label = stringResource(R.string.lbl_announcement_type),
                                list = options.advertisementTypes.value,
                                type = input.advertisementType.value,
                                isError = validation.advertisementType.value != null,
                                onSelected = { id ->
                                    InputChangeHandler(input, viewModel, 0)(options.advertisementTypes.value.first { it.advertisementTypeID.toString() == id })
                                }
                            )
                        }

                        // The text field is composed only while the view model's
                        // isAdvertisementTypeOne() returns true.
                        if (viewModel.isAdvertisementTypeOne()) {

                            Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

                            Validatable(validation.advertisementText.value) {
                                ContentField(
                                    label = stringResource(R.string.lbl_add_text),
                                    state = input.advertisementText.value,
                                    modifier = Modifier.height(100.dp),
                                    onValueChange = InputChangeHandler(input, viewModel, 1)
                                )
                            }

                        }

                        // The upload field is composed only while isMediaTypeRequired() returns
                        // true. Its remembered state lives only as long as this branch stays in
                        // composition.
                        if (viewModel.isMediaTypeRequired()) {

                            val context = LocalContext.current
                            val uploadProgress = remember { mutableStateOf<Int?>(null) }
                            // Preview of the uploaded file is offered only once a non-blank server
                            // URL is in the input.
                            val hasUploadedFile = input.advertisementFileUrl.value.isNotBlank()

                            Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

                            // Unlike the other validators here, this one is switched off when the
                            // form is read-only.
                            Validatable(validation.advertisementFilePath.value, enabled = editAllowed) {
                                // The selected file string is parsed as a Uri and uploaded in the
                                // screen's coroutine scope. UploadFileLambda returns a function
                                // that is invoked at once, and its callback stores the returned
                                // path in advertisementFilePathServer while advertisementFilePath
                                // stays the displayed state.
                                UploadField(
                                    label = stringResource(R.string.lbl_upload_picture_video),
                                    state = input.advertisementFilePath.value,
                                    isRequired = true,
                                    allowPreview = hasUploadedFile,
                                    onFileSelection = {
                                        coroutineScope.launch { UploadFileLambda(viewModel, Uri.parse(it)) { path -> input.advertisementFilePathServer.value = path }() }
                                    },
                                    onViewClick = {
                                        viewModel.viewAdvertisementFile(input, context)
                                    }
                                )
                            }

                        }

                        Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
                        // The media type dropdown is always shown. Its choice also decides whether
                        // the "other" name field further down appears.
                        Validatable(validation.mediaType.value) {

                            // Maps the chosen ID string back by comparing advertisementMediaTypeID
                            // as text, in the same way as the advertisement type dropdown.
                            MediaTypeMasterField(
                                label = stringResource(R.string.lbl_media_type),
                                list = options.mediaTypes.value,
                                type = input.mediaType.value,
                                isError = validation.mediaType.value != null,
                                onSelected = { id ->
                                    InputChangeHandler(input, viewModel, 2)(options.mediaTypes.value.first { it.advertisementMediaTypeID.toString() == id })
                                }
                            )

                        }

                        Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

                        // Required company name field; each keystroke goes through
                        // InputChangeHandler.
                        Validatable(validation.publishingCompany.value) {
                            NameField(
                                label = stringResource(R.string.lbl_hamla_name),
                                value = input.publishingCompany.value,
                                isRequired = true,
                                onValueChange = InputChangeHandler(input, viewModel, 4)
                            )
                        }

                        // Only shown for media type 4 ("other"), the one that needs its name.
                        if (input.mediaType.value?.advertisementMediaTypeID == 4L) {

                            Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

                            Validatable(validation.otherPublishingMedia.value) {
                                NameField(
                                    label = stringResource(R.string.lbl_other_publishing_media),
                                    value = input.otherPublishingMedia.value,
                                    isRequired = true,
                                    onValueChange = InputChangeHandler(input, viewModel, 3)
                                )
                            }

                        }

                        Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

                        // Remarks are written straight into the input without InputChangeHandler
                        // and without a Validatable wrapper, so they never block the preview
                        // button.
                        ContentField(
                            label = stringResource(R.string.lbl_remarks),
                            state = input.remarkByHamla.value,
                            modifier = Modifier.height(100.dp),
                            onValueChange = {
                                input.remarkByHamla.value = it
                            }
                        )

                        // The preview button exists only when editing is allowed, and it stays
                        // disabled until validation.isComplete() returns true.
                        if (editAllowed) {

                            Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
                            Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
                            Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

                            // The click runs submitFormCoroutine with the view model only; field
                            // values reach it through the view model, not through this call.
                            FormButton(
                                text = stringResource(id = R.string.lbl_preview),
                                enabled = validation.isComplete(),
                                onClick = {
                                    submitFormCoroutine(viewModel)
                                }
                            )

                        }

                        Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
                        Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
                    }
}

/**
 * Renders a dropdown of advertisement types, keyed by each type's ID string.
 */
@Composable
fun AdvertisementTypeMasterField(
    label: String,
    list: List<HajjOperator.AdvertisementType>,
    type: HajjOperator.AdvertisementType?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = true,
    onSelected: (String) -> Unit,
) {

    // Logs composition under the method name read from the third frame of the current thread's
    // stack trace.
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)

    // A null type name becomes an empty label, so the entry is still listed.
    val items = list.map { SelectBoxEntry(it.advertisementTypeID.toString(), it.advertisementTypeName.orEmpty()) }

    // No selection is passed when type is null, so the dropdown shows nothing chosen.
    val selected = type?.let { SelectBoxEntry(it.advertisementTypeID.toString(), it.advertisementTypeName.orEmpty()) }

    // The wrapper keeps the same instance until list or onSelected changes, and it passes on only
    // the entry's ID, not its label.
    val onSelectUpdated = remember(list, onSelected) {

        { entry: SelectBoxEntry ->
            onSelected(entry.id)
        }

    }

    // isError defaults to true here, so a caller that leaves it out gets an error-styled field.
    DropBoxFormField(
        label = label,
        list = items,
        selected = selected,
        modifier = modifier,
        enabled = enabled,
        isError = isError,
        onSelected = onSelectUpdated
    )
}

/**
 * Renders a dropdown of media types, following the same steps as AdvertisementTypeMasterField but
 * with the media type ID and name fields.
 */
@Composable
fun MediaTypeMasterField(
    label: String,
    list: List<HajjOperator.MediaType>,
    type: HajjOperator.MediaType?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = true,
    onSelected: (String) -> Unit,
) {

    // Logs this composition with the name of the method in the third stack trace frame.
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)

    // Each media type becomes an entry whose ID is its advertisementMediaTypeID as text; a null
    // name becomes an empty label.
    val items = list.map {
        SelectBoxEntry(
            it.advertisementMediaTypeID.toString(),
            it.advertisementMediaTypeName.orEmpty()
        )
    }

    // Built the same way as the list entries, so the dropdown can match the selection to an entry
    // by ID and label.
    val selected = type?.let {
        SelectBoxEntry(
            it.advertisementMediaTypeID.toString(),
            it.advertisementMediaTypeName.orEmpty()
        )
    }

    // Recreated only when list or onSelected changes; it hands the caller just the ID string.
    val onSelectUpdated = remember(list, onSelected) {
        { entry: SelectBoxEntry ->
            onSelected(entry.id)
        }
    }

    // As in the advertisement type field, isError defaults to true unless the caller passes it.
    DropBoxFormField(
        label = label,
        list = items,
        selected = selected,
        modifier = modifier,
        enabled = enabled,
        isError = isError,
        onSelected = onSelectUpdated
    )
}
