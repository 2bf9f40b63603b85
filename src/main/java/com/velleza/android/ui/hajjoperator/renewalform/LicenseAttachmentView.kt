/*
 * Renders one license attachment of a renewal form as a bordered card that can be folded open.
 * ExpandableCard holds only the open/closed flag and the arrow animation. LicenseAttachmentView
 * fills it with a header (status icon, title and, while folded, an error summary) and a body of
 * date, employee count, description and upload fields. Each input keeps its own remembered text,
 * seeded once from the attachment, and passes every edit to a callback, so the caller owns the
 * stored values and the AttachmentValidation messages behind the border colour and the Validatable
 * wrappers.
 */
package com.velleza.android.ui.hajjoperator.renewalform

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.velleza.android.R
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.form.DatePickerField
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.NameField
import com.velleza.android.ui.components.form.NumberField
import com.velleza.android.ui.components.form.UploadField
import com.velleza.android.ui.components.form.Validatable
import com.velleza.android.ui.theme.ThemeLocals

/**
 * A header row that toggles the visibility of the content below it. The open state lives here and
 * is seeded from initiallyExpanded only on first composition, because remember has no key, so
 * later changes to that argument are ignored. Callers learn of each toggle through
 * onExpandedChange.
 */
@Composable
@JvmName("ExpandableCardRestart") // callable from the Java restart lambda
internal fun ExpandableCard(
    header: @Composable RowScope.(Modifier) -> Unit,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    initiallyExpanded: Boolean = false,
    onExpandedChange: (Boolean) -> Unit = {},
    content: @Composable () -> Unit
) {
    var isExpanded by remember { mutableStateOf(initiallyExpanded) }
    // Animates the arrow between 0 and 180 degrees, so the down arrow points up while the card is
    // open.
    val rotation by animateFloatAsState(if (isExpanded) 180f else 0f)

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(FormDimens.defaultPadding)
                .clickable {
                    // The flag is flipped first, so the callback receives the new state: true when
                    // the card has just opened.
                    isExpanded = !isExpanded
                    onExpandedChange(isExpanded)
                }
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The header gets a weight-1 modifier, so it takes all the width the arrow leaves
            // over.
            header(Modifier.weight(1f))
            // The label follows the animated angle, not the flag. It reads "expand" only while the
            // rotation is exactly 0, so it switches to "collapse" as soon as an opening animation
            // starts.
            MyImage(
                model = R.drawable.ic_arrow_down,
                contentDescription = stringResource(if (rotation == 0f) R.string.expand else R.string.collapse),
                modifier = Modifier
                    .rotate(rotation)
                    .size(26.dp)
                    .padding(8.dp),
            )
        }

        // The divider sits between header and content and is drawn even while the card is folded.
        if (showDivider)
            Divider(modifier = Modifier.padding(horizontal = 16.dp))

        // Content enters and leaves with the default AnimatedVisibility fade and size animation.
        AnimatedVisibility(visible = isExpanded) {
            content()
        }
    }
}

/**
 * Wraps one attachment in a border and an ExpandableCard. It reports every field edit, file pick,
 * view tap, close tap and fold toggle through the callbacks and never changes the attachment
 * itself.
 */
@Composable
fun LicenseAttachmentView(
    attachment: LicenseAttachment,
    isDone: Boolean = false,
    fileId: Int? = null,
    validation: AttachmentValidation,
    displayMode: RenewalFormMode,
    onExpanded: (Boolean) -> Unit,
    onIssueDateSelected: (String) -> Unit,
    onExpiryDateSelected: (String) -> Unit,
    onEmployeeCountEntered: (String) -> Unit,
    onDescriptionEntered: (String) -> Unit,
    onCloseAttachment: () -> Unit,
    onFileViewClick: () -> Unit,
    onFileChange: (String) -> Unit,
) {
    val colors = ThemeLocals.LocalAppColors.current

    // Fields are editable only when the form is in Editable mode and the attachment is required.
    // In view mode, or for an optional attachment, every field is disabled and validation is off.
    val isEditable = displayMode == RenewalFormMode.Editable && attachment.isRequired
    val isEmpty = validation.isEmpty

    // Error colour wins over the done state. An editable card whose validation is not empty gets
    // the error border even if isDone is true. Otherwise the border is primary when done and
    // secondary when not.
    val borderColor =
        if (isEditable && !isEmpty) colors.error else if (isDone) MaterialTheme.colors.primary else MaterialTheme.colors.secondary

    Column(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .border(1.dp, borderColor, FormDimens.defaultPadding)
            .padding(horizontal = 16.dp, vertical = 24.dp)
    ) {
        // The card's fold state is seeded from attachment.isExpanded and reported back through
        // onExpanded.
        ExpandableCard(
            header = {
                // Unknown or missing type ids fall back to OTHER
                val type = AttachmentEmirate.entries.firstOrNull { entry -> entry.code == attachment.siNo }
                    ?: AttachmentEmirate.OTHER
                Row(modifier = it, verticalAlignment = Alignment.CenterVertically) {
                    // The header text column takes the space left beside the card's arrow.
                    Column(modifier = Modifier.weight(1f)) {
                        Row {
                            // Both branches show the same check icon. Only the tint and the spoken
                            // label tell done apart from pending.
                            if (isDone) {
                                Icon(
                                    Icons.Filled.CheckCircle,
                                    stringResource(R.string.done),
                                    Modifier
                                        .size(24.dp)
                                        .padding(end = 4.dp),
                                    tint = MaterialTheme.colors.primary
                                )
                            } else {
                                Icon(
                                    Icons.Filled.CheckCircle,
                                    stringResource(R.string.pending),
                                    Modifier
                                        .size(24.dp)
                                        .padding(end = 4.dp),
                                    tint = MaterialTheme.colors.secondary
                                )
                            }
                            // A non-blank docDescription is used as the title. Only a blank one
                            // falls back to a label derived from the attachment's type.
                            Text(
                                attachment.docDescription.ifBlank {
                                    // The label is picked by the position of the entry in
                                    // AttachmentEmirate, not by its code. Reordering the entries
                                    // changes which string each type shows, and positions above 10
                                    // reach the throwing else branch.
                                    stringResource(
                                        when (type.ordinal) {
                                            0 -> R.string.abu_dhabi
                                            1 -> R.string.dubai
                                            2 -> R.string.sharjah
                                            3 -> R.string.ajman
                                            4 -> R.string.umm_al_quwain
                                            5 -> R.string.ras_al_khaimah
                                            6 -> R.string.fujairah
                                            7 -> R.string.khor
                                            8 -> R.string.madam
                                            9 -> R.string.dibba_al_fujairah
                                            10 -> R.string.dibba_al_husn
                                            else -> throw NoWhenBranchMatchedException()
                                        }
                                    )
                                },
                                fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                            )
                        }

                        // This reads attachment.isExpanded rather than the card's own flag. The
                        // summary follows the model once onExpanded has updated it. It shows every
                        // non-null validation message under the title, in the listed order, while
                        // the card is folded and editable.
                        if (!attachment.isExpanded && isEditable) {
                            validation.run {
                                listOfNotNull(
                                    issueDate.value,
                                    expDate.value,
                                    empCount.value,
                                    attachmentLocal.value,
                                    attachmentServer.value,
                                    docDescription.value
                                )
                            }.forEach {
                                // String messages and Int messages use separate Validatable
                                // overloads. Any other type is skipped without showing anything.
                                when (it) {
                                    is String -> Validatable(it)
                                    is Int -> Validatable(it)
                                }
                            }
                        }
                    }
                }
            }, showDivider = false, initiallyExpanded = attachment.isExpanded, onExpandedChange = onExpanded
        ) {
            Column {

                // Leaves double the normal field gap between the header and the first field.
                Spacer(Modifier.height(FormDimens.fieldSpacing * 2))

                // siNo 0 never shows an issue date, even when isIssueDateVisible is set.
                if (attachment.isIssueDateVisible && attachment.siNo != 0) {
                    // The picked date is kept locally so the field updates at once. Because
                    // remember has no key, a later change to attachment.issueDate is not shown
                    // while this field stays in composition.
                    var licenseIssueDate by remember { mutableStateOf(attachment.issueDate) }
                    // The date picker sits inside the Validatable that shows the issue date
                    // validation message; with enabled false (view mode or an optional attachment)
                    // validation is off.
                    Validatable(validation.issueDate.value, enabled = isEditable) {
                        DatePickerField(
                            placeholder = stringResource(R.string.date_of_issue),
                            value = licenseIssueDate,
                            enabled = isEditable,
                            onDatePicked = { date, _ ->
                                licenseIssueDate = date
                                onIssueDateSelected(date)
                            },
                            displayPattern = "yyyy-MM-dd",
                            parsePattern = "yyyy-MM-dd", pickerPattern = "yyyy-MM-dd",
                        )
                    }

                    Spacer(Modifier.height(FormDimens.fieldSpacing))
                }

                // siNo 0 never shows an expiry date either, matching the issue date rule above.
                if (attachment.isExpiryDateVisible && attachment.siNo != 0) {
                    // Same local-copy pattern as the issue date. The value shown is the last pick,
                    // and each pick is also forwarded to onExpiryDateSelected.
                    var licenseExpiryDate by remember { mutableStateOf(attachment.expDate) }
                    Validatable(validation.expDate.value, enabled = isEditable) {
                        DatePickerField(
                            placeholder = stringResource(R.string.date_of_expiry),
                            value = licenseExpiryDate,
                            enabled = isEditable,
                            onDatePicked = { date, _ ->
                                licenseExpiryDate = date
                                onExpiryDateSelected(date)
                            },
                            displayPattern = "yyyy-MM-dd",
                            parsePattern = "yyyy-MM-dd", pickerPattern = "yyyy-MM-dd",
                        )
                    }

                    Spacer(Modifier.height(FormDimens.fieldSpacing))
                }

                // The employee count field appears only when the attachment asks for it. Its siNo
                // is not checked, unlike the date fields.
                if (attachment.isEmployeeCountVisible) {
                    Validatable(validation.empCount.value, enabled = isEditable) {
                        // The count is edited as text and forwarded unparsed, so checking that it
                        // is a number is left to the caller and the validation messages.
                        var empCount by remember { mutableStateOf(attachment.empCount.toString()) }
                        NumberField(
                            label = stringResource(R.string.no_of_employee),
                            state = empCount,
                            enabled = isEditable,
                            onValueChange = {
                                empCount = it
                                onEmployeeCountEntered(it)
                            }
                        )
                    }

                    Spacer(Modifier.height(FormDimens.fieldSpacing))
                }

                // The description field exists only for attachments with an editable primary
                // description. Inside this branch isRequired is therefore always true.
                if (attachment.isPrimaryEditable) {
                    Validatable(validation.docDescription.value, enabled = isEditable) {
                        var documentDescription by remember {
                            mutableStateOf(attachment.docDescription)
                        }
                        NameField(
                            label = stringResource(R.string.description),
                            value = documentDescription,
                            enabled = isEditable,
                            isRequired = attachment.isPrimaryEditable,
                            onValueChange = {
                                documentDescription = it
                                onDescriptionEntered(it)
                            })
                    }

                    Spacer(Modifier.height(FormDimens.fieldSpacing))
                }

                // A server-side file error takes priority. The local error is a string resource
                // id, resolved only when there is no server message. Example: server null and
                // local set gives the local resource's text; both set shows only the server text.
                val fileErrorMessage = validation.attachmentServer.value ?: validation.attachmentLocal.value?.let {
                    stringResource(it)
                }

                // The wrapper receives the one message chosen above, so only one file error is
                // shown at a time.
                Validatable(text = fileErrorMessage, enabled = isEditable) {
                    // The upload field is always enabled, but a picked file reaches onFileChange
                    // only when the card is editable. In view mode, picks are dropped while
                    // viewing still works.
                    UploadField(
                        label = stringResource(R.string.attachment),
                        state = attachment.attachment ?: "",
                        isRequired = true,
                        isEnabled = true,
                        allowMultiple = (attachment.isRequired || attachment.isClosable) && isEditable,
                        allowPreview = !attachment.attachmentUrl.isNullOrBlank(),
                        maxFiles = fileId,
                        onFileSelection = {
                            if (isEditable) onFileChange(it)
                        },
                        onViewClick = { onFileViewClick() },
                    )
                }

                // Only closable attachments get a close button. Tapping it calls
                // onCloseAttachment, and removing the card is up to the caller.
                if (attachment.isClosable) {
                    // All four elevation values are zero, so the button stays flat on the card in
                    // the primary colour.
                    Button(
                        onClick = { onCloseAttachment() },
                        modifier = Modifier.padding(top = 8.dp),
                        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp),
                        colors = ButtonDefaults.buttonColors(
                            colors.primary
                        )
                    ) {
                        MyImage(
                            model = R.drawable.ic_close,
                            contentDescription = null
                        )
                    }
                }
            }
        }
    }
}
