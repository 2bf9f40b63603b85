/*
 * Builds one list item listing every attachment row of the renewal form, plus an add-documents
 * button in Editable mode. Each row is a LicenseAttachmentView fed by the form data, the matching
 * validation entry and the current mode. Its callbacks pass edits, removal, preview and picked
 * files back to the view model through handler objects keyed by row index. Form data and mode
 * arrive as State, so reading .value here recomposes this item when they change.
 */
package com.velleza.android.ui.hajjoperator.renewalform

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.ContentBoxIcon
import com.velleza.android.ui.components.IconAndTextButton
import com.velleza.android.ui.components.screenPadding
import com.velleza.android.ui.components.form.FormDimens

@Composable
internal fun LazyItemScope.LicenseAttachmentsItem(
    model: LicenseRenewalViewModel,
    formData: State<RegistrationType>,
    attachments: LicenseRenewalValidation,
    formMode: State<RenewalFormMode>
) {
    // Successive paddings add up, so the content sits 42dp below the top.
    Column(
        modifier = Modifier
            .padding(top = 10.dp)
            .padding(top = 32.dp, bottom = 20.dp)
            .screenPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The negative offset draws the icon 32dp up into the top padding without changing layout.
        ContentBoxIcon(
            R.drawable.ic_info,
            stringResource(R.string.content_description_attachment),
            Modifier.offset(y = (-32).dp)
                .background(color = MaterialTheme.colors.surface, shape = CircleShape)
        )
        val style = TextStyle(fontWeight = FontWeight.SemiBold)
        Text(
            text = stringResource(R.string.form_registration_group_overview_heading),
            modifier = Modifier.padding(bottom = FormDimens.fieldSpacing),
            style = style
        )
        // A null attachments list renders no rows. Row i reads attachments.attachments[i], so the
        // validation list must hold at least as many entries as the form data.
        formData.value.attachments?.forEachIndexed { index, licensedRegistrationType ->
            val identifier = remember {
                return@remember mutableStateOf<Int?>(null)
            }
            // The three AttachmentFieldHandler calls differ only in their last argument, 0, 1 and
            // 2. Employee count text that is empty or not a whole number is stored as 0, so "12"
            // gives 12 and "12a" gives 0.
            LicenseAttachmentView(
                licensedRegistrationType,
                !licensedRegistrationType.attachmentUrl.isNullOrBlank(),
                identifier.value,
                attachments.attachments[index],
                formMode.value,
                { model.onAttachmentExpanded(index, it) },
                AttachmentFieldHandler(licensedRegistrationType, model, index, 0),
                AttachmentFieldHandler(licensedRegistrationType, model, index, 1),
                { licensedRegistrationType.empCount = it.toIntOrNull() ?: 0 },
                AttachmentFieldHandler(licensedRegistrationType, model, index, 2),
                { AttachmentRemoveAction(model, index, licensedRegistrationType, 0).invoke() },
                { model.previewAttachment(licensedRegistrationType) }
            ) {
                // The picked location arrives as a string and is parsed into a Uri for a handler
                // built with this row, its index and its remembered slot.
                AttachmentUriHandler(0, index, formData, model, licensedRegistrationType, identifier)(Uri.parse(it))
            }
        }

        // In any other mode the rows appear without this button.
        if (formMode.value == RenewalFormMode.Editable) {
            Spacer(modifier = Modifier.height(20.dp))
            IconAndTextButton(
                icon = R.drawable.ic_add,
                text = stringResource(R.string.text_attach_documents),
                iconTint = MaterialTheme.colors.primary,
                onClick = RenewalCallback(model, 3))
        }

        Spacer(modifier = Modifier.height(30.dp))
    }
}
