/*
 * Renders the companion step of the pilgrimage registration form as one scrolling Compose column,
 * and maps a relation list onto a dropdown. The page reads the registration details, the upload
 * flag and the selected relative from the view model as Compose state, and reads the form values
 * and errors from `formState` and `formErrors`. Every input writes back only through a view model
 * callback, so recomposition after those calls is what redraws the page. The impairment,
 * mahram/murafiq and relation values decide which later fields appear. File uploads and the search
 * run on the page's coroutine scope or in view model callbacks, and the submit button stays
 * disabled until every error is empty.
 */
package com.velleza.android.ui.hajj.registration.userform

import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.data.entities.Hajj
import com.velleza.android.ui.components.ExpandableCard
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.screenPadding
import com.velleza.android.ui.components.form.DropBoxFormField
import com.velleza.android.ui.components.form.ErrorListView
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.NameField
import com.velleza.android.ui.components.form.NumberField
import com.velleza.android.ui.components.form.SelectBoxEntry
import com.velleza.android.ui.components.form.UploadField
import com.velleza.android.ui.components.form.Validatable
import com.velleza.android.ui.components.form.fieldShape
import com.velleza.android.ui.components.form.fieldSpacing
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalTextSizes
import com.velleza.android.util.Utils
import kotlinx.coroutines.launch

/**
 * Builds the whole companion form from view model state. `master` supplies the relation choices,
 * and `onRouteClick` is not read anywhere in this body.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CompanionPage(viewModel: HajjRegistrationViewModel, master: HajjRegistrationFormMaster, onRouteClick: (String) -> Unit){

    // Each `collectAsState` below subscribes during composition, so any later emission recomposes
    // the whole column.
    val registerDetailsState = viewModel.registerDetailsState.collectAsState()
    val viewModelState = viewModel.formState
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // When this upload flag is true, most inputs are disabled, the search and clear icons are
    // hidden, and the button label becomes "next" instead of "submit".
    val uploadState = viewModel.uploadingState.collectAsState()

    // A non-null value here locks the companion number field, swaps the search icon for a clear
    // icon, and shows the companion details card.
    val selectedRelative = viewModel.selectedRelative.collectAsState()

    val state = rememberScrollState()
    val spacing = fieldSpacing

    // Each error field is read as `.value` during composition, so any change to an error
    // recomposes the field that shows it.
    val errors = viewModel.formErrors

    // The top padding before `verticalScroll` sits outside the scrolling area, while the padding
    // after it belongs to the scrolled content.
    Column(modifier = Modifier
        .padding(top = 10.dp)
        .verticalScroll(state)
        .padding(top = 32.dp, bottom = 20.dp)
        .screenPadding()
    , horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.padding(spacing))
        Row(modifier = Modifier.fillMaxWidth()) {

            Text(
                text = stringResource(R.string.relationType),
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f),
                color = MaterialTheme.colors.primary,
                fontSize = LocalTextSizes.current.body,
                textAlign = TextAlign.Start
            )
        }


        Spacer(Modifier.padding(2.dp))

        // A server message takes precedence; otherwise the local error, a string resource id, is
        // resolved to text. The result is null when neither is set, which `Validatable` receives
        // as no error.
        val relationDocumentError = errors.vaccinationCertificateServer.value
            ?: errors.vaccinationCertificateLocal.value?.let { stringResource(it) }
        Validatable(relationDocumentError) {
            // `remember` keeps this progress holder for as long as this field stays in the
            // composition. The holder itself is passed to the upload call so that call can update
            // it.
            val uploadProgress = remember { mutableStateOf<Int?>(null) }
            UploadField(
                label = stringResource(R.string.attachment),
                state = viewModelState.vaccinationCertificate.value,
                isRequired = true,
                isEnabled = true,
                isError = errors.vaccinationCertificateLocal.value != null,
                allowMultiple = true,
                allowPreview = !viewModelState.vaccinationCertificateUrl.value.isNullOrBlank(),
                maxFiles = uploadProgress.value,
                onFileSelection = { file ->
                    coroutineScope.launch {
                        // The upload flag and the registration details are read once at the moment
                        // of selection, so later changes do not reach an upload that is already
                        // running.
                        viewModel.uploadRelationDocument(file, uploadState.value, registerDetailsState.value, uploadProgress)
                    }
                },
                onViewClick = {
                    viewModel.openDocument(context, viewModelState.vaccinationCertificateUrl.value)
                }
            )
        }

        Spacer(modifier = Modifier.padding(spacing))

        ImpairmentField(
            label = stringResource(R.string.disability),
            list = impairmentOptions,
            selected = viewModelState.impairment.value,
            onSelected = {
                viewModel.onImpairmentChange(viewModelState, it)
            }
        )

        // The medical-report block appears for any impairment id other than 0. Only id 1 gets the
        // note text; any other non-zero id shows an empty line above the upload.
        if (viewModelState.impairment.value.id != 0) {
            Spacer(modifier = Modifier.padding(spacing))
            Text(
                text = if (viewModelState.impairment.value.id == 1) stringResource(R.string.medicalReportNote) else "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                color = MaterialTheme.colors.primary,
                fontSize = LocalTextSizes.current.body,
                textAlign = TextAlign.Start
            )
            Spacer(Modifier.padding(2.dp))
            val medicalReportError = errors.splNeedCertificateServer.value
                ?: errors.splNeedCertificateLocal.value?.let { stringResource(it) }
            // This passes the extra `Modifier` and `true` arguments that the relation upload above
            // leaves at their defaults.
            Validatable(medicalReportError, Modifier, true) {
                val uploadProgress = remember { mutableStateOf<Int?>(null) }
                UploadField(
                    label = stringResource(R.string.attachment),
                    state = viewModelState.splNeedCertificate.value,
                    isRequired = true,
                    isEnabled = true,
                    isError = errors.splNeedCertificateLocal.value != null,
                    allowMultiple = true,
                    allowPreview = !viewModelState.splNeedCertificateUrl.value.isNullOrBlank(),
                    maxFiles = uploadProgress.value,
                    onFileSelection = { file ->
                        coroutineScope.launch {
                            // The selected file string is parsed into a `Uri`. The registration
                            // details are passed as the `State` object rather than its value, so
                            // the callee reads whatever is current when it runs.
                            handleUriSuspend(viewModel, Uri.parse(file), registerDetailsState, uploadProgress)
                        }
                    },
                    onViewClick = {
                        viewModel.openDocument(context, viewModelState.splNeedCertificateUrl.value)
                    }
                )
            }
        }

        Spacer(modifier = Modifier.padding(spacing))

        // If the registration details are null, or the gender is anything other than "M", the form
        // takes the mahram label and keeps all options.
        val isMale = registerDetailsState.value?.gender == "M"
        val label = stringResource(if (isMale) R.string.murafiq else R.string.mahram)

        // A male pilgrim is not offered the option with id 2
        val options = mahramMurafiqOptions.filter { !(isMale && it.id == 2) }
        // The selector is locked while the upload flag is true. A male registrant gets the
        // filtered list built just above.
        MahramMurafiqField(
            label = label,
            list = options,
            selected = viewModelState.needMahramOrMurafiq.value,
            enabled = !uploadState.value,
            onSelected = {
                viewModel.onMahramMurafiqChange(viewModelState, it)
            }
        )
        Spacer(modifier = Modifier.padding(spacing))

        // The relation dropdown is shown only for option id 2. Because of the filter above, a male
        // registrant can reach this branch only if that id was already stored in the form state.
        if (viewModelState.needMahramOrMurafiq.value.id == 2) {
            Validatable(errors.relation.value) {
                RelationMasterField(
                    label = stringResource(R.string.RelationshipwithHajji),
                    relations = master.relations,
                    relation = viewModelState.relation.value,
                    enabled = !uploadState.value,
                    readOnly = true,
                    hasError = errors.relation.value != null,
                    onSelected = { relation ->
                        viewModel.onRelationChange(viewModelState, relation)
                    }
                )
            }
            Spacer(modifier = Modifier.padding(spacing))
        }

        // This field depends on a view model flag rather than the selected option, so it can
        // appear together with, or without, the dropdown above.
        if (viewModel.isRelationRequired) {
            Validatable(errors.accompanyRelation.value) {
                NameField(
                    label = stringResource(R.string.RelationshipwithHajji),
                    value = viewModelState.accompanyRelation.value,
                    enabled = !uploadState.value,
                    isRequired = viewModel.isRelationRequired,
                    isError = errors.accompanyRelation.value != null,
                    maxLength = 50,
                    onValueChange = {
                        viewModel.onCompanionNameChange(viewModelState, it)
                    }
                )
            }
            Spacer(modifier = Modifier.padding(spacing))
        }

        // The companion number field shows for every option except id 1, including the id 2 case
        // that also shows the relation dropdown.
        if (viewModelState.needMahramOrMurafiq.value.id != 1) {
            Validatable(errors.companion.value) {
                // Once a relative has been found, the number is locked, and it can be changed only
                // after the clear icon resets the form.
                NumberField(
                    label = stringResource(R.string.companionNumber),
                    state = viewModelState.relationID.value,
                    enabled = selectedRelative.value == null && !uploadState.value,
                    isError = errors.companion.value != null,
                    maxLength = 6,
                    trailingIcon = {
                        if (!uploadState.value) {
                            // Search sends the currently typed number to the view model, which is
                            // expected to fill `selectedRelative` when a match is found.
                            if (selectedRelative.value == null) {
                                IconButton(onClick = { viewModel.onSearchQuery(viewModelState.relationID.value) }) {
                                    Icon(Icons.Default.Search, contentDescription = null)
                                }
                            } else {
                                // The clear button calls `resetForm` on the view model, not a
                                // reset of this field alone.
                                IconButton(onClick = { viewModel.resetForm() }) {
                                    Icon(Icons.Default.Clear, contentDescription = null)
                                }
                            }
                        }
                    },
                    onValueChange = {
                        viewModel.onCompanionNumberChange(viewModelState, it)
                    }
                )
            }
            Spacer(modifier = Modifier.padding(spacing))
        }

        // The relative is copied into a local val so Kotlin can smart-cast it to non-null inside
        // this block.
        val companion = selectedRelative.value
        if (companion != null) {
            // The expanded state is remembered locally and passed as `initiallyExpanded`, and
            // `onExpandedChange` keeps it in sync. While collapsed the card uses `fieldShape`;
            // while open only its top corners are rounded, so the body below supplies the bottom
            // ones.
            val expanded = remember { mutableStateOf(true) }
            ExpandableCard(
                header = {
                    Text(
                        text = stringResource(R.string.companionDetails),
                        fontSize = LocalTextSizes.current.body
                    )
                },
                showDivider = false,
                initiallyExpanded = expanded.value,
                modifier = Modifier.background(LocalAppColors.current.cardBackground, RectangleShape),
                shape = if (!expanded.value) fieldShape else RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                onExpandedChange = { expanded.value = it }
            ) {
                // The bottom corners are clipped here and match the top-only rounding of the card
                // header when it is open.
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp))
                        .background(LocalAppColors.current.cardBackground, RectangleShape)
                        .padding(horizontal = 24.dp)
                        .padding(top = 8.dp, bottom = 28.dp)
                ) {
                    // The photo is decoded inside `remember` keyed on the Base64 string, so
                    // decoding runs again only when that string changes, not on every
                    // recomposition.
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                        // Decoded photo, or a default avatar by gender when there is none or it can't be decoded
                        val photo = remember(companion.accompanyPhoto) {
                            val accompanyPhoto = companion.accompanyPhoto
                            // The value is typed `Any?` because it holds either a decoded `Bitmap`
                            // or a drawable resource id `Int`, and `MyImage` receives whichever
                            // one was chosen.
                            val image: Any? = if (accompanyPhoto != null && !accompanyPhoto.isBlank()) {
                                try {
                                    // Bytes that are valid Base64 but not an image make
                                    // BitmapFactory return null rather than throw; that null, like
                                    // invalid Base64 in the catch, falls back to the gender avatar.
                                    val raw = Base64.decode(companion.accompanyPhoto, 0)
                                    // Flag 0 is `Base64.DEFAULT`. The decoded bytes are handed to
                                    // `BitmapFactory` in full, from offset 0 through `raw.size`.
                                    BitmapFactory.decodeByteArray(raw, 0, raw.size)
                                        ?: if (companion.gender == "\u0630\u0643\u0631") R.drawable.ic_male_avatar else R.drawable.ic_female_avatar
                                } catch (e: Exception) {
                                    if (companion.gender == "\u0630\u0643\u0631") R.drawable.ic_male_avatar else R.drawable.ic_female_avatar
                                }
                            } else {
                                if (companion.gender == "\u0630\u0643\u0631") R.drawable.ic_male_avatar else R.drawable.ic_female_avatar
                            }
                            // The chosen image is wrapped in `mutableStateOf` so the remembered
                            // holder exposes a `.value`, but nothing on this page reassigns it.
                            mutableStateOf(image)
                        }
                        if (photo.value != null) {
                            MyImage(
                                photo.value,
                                contentDescription = stringResource(R.string.photo),
                                modifier = Modifier
                                    .width(50.dp)
                                    .clip(fieldShape),
                                contentScale = ContentScale.FillWidth
                            )
                        }
                    }
                    // The English and Arabic names are shown in one value, separated by a newline.
                    PersonalInfoKeyValue(
                        stringResource(R.string.name),
                        "${companion.nameEn}\n${companion.nameAR}"
                    )
                    Divider(modifier = Modifier.padding(vertical = fieldSpacing))

                    // Hide the middle digits of the mobile number
                    val mobile = companion.mobile
                    // This starts as null, so a missing mobile number is passed on as null. For
                    // example, "0501234567" (10 characters) becomes "05012XX567". An 8-character
                    // number replaces an empty range with an empty string and comes out unchanged.
                    var maskedMobile: String? = null
                    if (mobile != null) {
                        maskedMobile = ""
                        // An empty mobile string skips masking and is shown as an empty value.
                        if (mobile.length != 0) {
                            try {
                                // Keeps the first five and last three characters. The repeat count
                                // goes negative and the range inverts below eight characters, so
                                // numbers shorter than eight characters throw and are
                                // shown as an empty value. A null mobile stays null.
                                maskedMobile = mobile.replaceRange(5, mobile.length - 3, "X".repeat(mobile.length - 8))
                            } catch (e: Exception) {
                            }
                        }
                    }
                    // Masking only changes what is displayed here; the `companion` object keeps
                    // the full number.
                    PersonalInfoKeyValue(stringResource(R.string.mobile), maskedMobile)
                    Divider(modifier = Modifier.padding(vertical = fieldSpacing))
                    // The gender is shown as stored on the relative, which is the same value the
                    // avatar choice above compares against.
                    PersonalInfoKeyValue(stringResource(R.string.gender), companion.gender)
                }
            }
        }

        // Ticking or clearing the agreement goes only through `onAgreementChange`; the checkbox
        // reflects whatever the form state holds afterwards.
        Validatable(errors.confirm.value) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = viewModelState.confirm.value,
                    onCheckedChange = {
                        viewModel.onAgreementChange(viewModelState, it)
                    }
                )
                Text(
                    text = stringResource(R.string.companionAgreement),
                    fontSize = LocalTextSizes.current.body
                )
            }
        }
        Spacer(modifier = Modifier.padding(spacing))
        Spacer(modifier = Modifier.height(20.dp))

        // The error summary is shown only when at least one error exists, which is also the
        // condition that disables the button below.
        if (!errors.isAllEmpty) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // `listOfNotNull` keeps only the errors that are set, in the order written. Each
                // one's position becomes the index passed to `ErrorListView`; for example, if only
                // the mobile and email errors are set, they are numbered 0 and 1.
                val errorList = if (errors.isAllEmpty) null else listOfNotNull(
                    errors.emiratesId.value,
                    errors.ppNo.value,
                    errors.photo.value,
                    errors.mobile.value,
                    errors.email.value,
                    errors.nationality.value,
                    errors.familyNumber.value,
                    errors.splNeedCertificateLocal.value,
                    errors.impairment.value,
                    errors.needMarhramOrMurafiq.value
                )
                errorList?.forEachIndexed { index, error ->
                    ErrorListView(index, error)
                }
            }
        }

        // The current upload flag is passed to `register`, the same flag that picks the button
        // label, so the view model can tell which of the two actions was pressed.
        FormButton(
            text = stringResource(if (uploadState.value) R.string.next else R.string.submit),
            modifier = Modifier.padding(vertical = 16.dp),
            onClick = {
                viewModel.register(context, uploadState.value)
            },
            enabled = errors.isAllEmpty,
        )

        Spacer(modifier = Modifier.padding(fieldSpacing))
    }
}

/**
 * Shows a list of `Hajj.Relation` in a `DropBoxFormField` by converting each relation to a
 * `SelectBoxEntry`, then converts the chosen entry back into a relation.
 */
@Composable
@ExperimentalMaterialApi
fun RelationMasterField(
    label: String,
    relations: List<Hajj.Relation>,
    relation: Hajj.Relation?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = true,
    hasError: Boolean = true,
    onSelected: (Hajj.Relation) -> Unit
) {
    // This passes the method name found two frames up the current thread's stack trace to
    // `Utils.LogCompositions` on every composition.
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)
    // Entries are matched by `relationID` converted to a string. A selection resolves to the first
    // relation with that id, so if ids repeat the earlier relation wins. If no relation matches,
    // `first` throws `NoSuchElementException`. A null `relation` means nothing is shown as
    // selected.
    DropBoxFormField(
        label = label,
        list = relations.map { SelectBoxEntry(id = it.relationID.toString(), name = it.relation) },
        selected = relation?.let { SelectBoxEntry(id = it.relationID.toString(), name = it.relation) },
        onSelected = {
            onSelected(relations.first { r -> r.relationID.toString() == it.id })
        },
        modifier = modifier,
        readOnly = readOnly,
        isError = hasError,
        enabled = enabled
    )
}
