/*
 * A Compose bottom sheet for adding or editing an adhkar entry. AddAdhkarSheet collects the form,
 * validation and action-progress flows from MyAdhkarViewModel and passes them to AddAdhkarContent,
 * together with the view model's update methods. AddAdhkarContent shows a title field, a
 * description field and a notification switch, and adds hour and minute pickers when reminders are
 * on. Its save button is enabled only when the title is non-blank and every validation value is
 * null. IntegerListField adapts integer lists to DropBoxFormField through string-keyed entries,
 * and NotificationRow builds on ItemRow to put a switch beside an icon and label.
 */
package com.velleza.android.ui.adhkar

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import com.velleza.android.R
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.DropBoxFormField
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.NameField
import com.velleza.android.ui.components.form.ContentField
import com.velleza.android.ui.components.form.Validatable
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.MySwitch
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.form.SelectBoxEntry
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.util.Utils

@SuppressLint("SuspiciousIndentation")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AddAdhkarSheet(
    sheetState: ModalBottomSheetState, viewModel: MyAdhkarViewModel, onDismiss: () -> Unit
) {
    val form by viewModel.formState.collectAsState()

    val ui by viewModel.uiState.collectAsState()

    // actionInProgress is not used for drawing; it is only handed to viewModel.delete along with
    // onDismiss.
    val actionInProgress by viewModel.actionState.collectAsState()

    // The layout's main content is empty, so only the sheet is drawn. The enabled flag is true
    // only when viewModel.action.value equals AdhkarEditMode.Edit, and it switches the header
    // text, the delete icon and the button label to their edit forms.
    ModalBottomSheetLayout(

        sheetContent = {

            AddAdhkarContent(
                input = form,
                uiState = ui,

                enabled = viewModel.action.value == AdhkarEditMode.Edit,
                onTitleChanged = viewModel::updateTitle,
                onDescriptionChanged = viewModel::updateDescription,
                onNotificationChanged = viewModel::updateNotificationEnabled,

                onHourChanged = viewModel::updateHour,
                onMinuteChanged = viewModel::updateMinute,
                onDismiss = onDismiss,
                onDelete = { viewModel.delete(onDismiss, actionInProgress) },
                onSave = {
                    viewModel.save()
                }
            )
        }, scrimColor = Color.White.copy(alpha = 0.8f),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp),

        content = { })
}

@Composable
internal fun AddAdhkarContent(
    input: MyAdhkarInput,
    uiState: MyAdhkarValidation,
    enabled: Boolean,
    onTitleChanged: (String) -> Unit,
    onDescriptionChanged: (String) -> Unit,
    onNotificationChanged: (Boolean) -> Unit,
    onHourChanged: (Int) -> Unit,
    onMinuteChanged: (Int) -> Unit,
    onDismiss: () -> Unit,
    onDelete: () -> Unit,
    onSave: () -> Unit,
    modifier: Modifier = Modifier,

    ) {
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    Utils.getMethodName()
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    Column(
        modifier.padding(16.dp).fillMaxWidth().verticalScroll(scrollState),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Header row: title + delete icon (edit mode only)
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            androidx.compose.material.Text(
                text = stringResource(if (enabled) R.string.edit_adhkar else R.string.add_new_adhkar),

                modifier = Modifier.weight(1f),
                color = MaterialTheme.colors.onSurface,
                fontSize = LocalAppTypography.current.titleSize,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,

                )
            // The delete icon exists only in edit mode. Focus is cleared before onDelete so that
            // any open text field loses focus first.
            if (enabled) {
                IconButton(
                    onClick = {
                        focusManager.clearFocus()
                        onDelete()
                    },
                    modifier = Modifier,
                ) {
                    Icon(
                        imageVector = Icons.Filled.Delete,
                        contentDescription = null,
                    )
                }
            }

        }

        Spacer(Modifier.height(20.dp))

        // The title's validation value from uiState is given to Validatable, which wraps the title
        // field.
        Validatable(
            uiState.title.value,

            content = {

                NameField(
                    label = stringResource(R.string.title),

                    value = input.title.value,
                    modifier = Modifier.focusRequester(focusRequester),
                    singleLine = true,
                    focusManager = focusManager,
                    onValueChange = { onTitleChanged(it) },
                )

            })

        // Two spacers in a row give twice the usual field gap before the description.
        Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
        Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
        ContentField(
            label = stringResource(R.string.description),
            state = input.description.value,
            disposer = focusManager, enabled = true,
            onValueChange = { onDescriptionChanged(it) },
        )

        Spacer(modifier = Modifier.height(40.dp))


        // The switch shows input.isNotificationEnabled. Switching off always reaches
        // onNotificationChanged. Switching on is dropped when areNotificationsEnabled returns
        // false, so the input state, and with it the switch, stays off.
        NotificationRow(
            input.isNotificationEnabled.value,
            onToggle = { checked ->
                // Only turn reminders on when the app may post notifications
                if (!checked || NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                    onNotificationChanged(checked)
                }
            }
        )
        Spacer(modifier = Modifier.height(30.dp))


        // The pickers appear only while reminders are on. Hours run 0..23 and minutes 0..59, and
        // each picker is flagged as an error when its validation value is non-null.
        if (input.isNotificationEnabled.value) {
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                IntegerListField(
                    label = stringResource(R.string.hour),
                    list = (0..23).toList(),
                    selectedValue = input.notificationHour.value,
                    modifier = Modifier.weight(1f),
                    isError = uiState.notificationHour.value != null,
                    onSelected = { onHourChanged(it) }
                )
                Spacer(modifier = Modifier.width(FormDimens.fieldSpacing))
                IntegerListField(
                    label = stringResource(R.string.minute),
                    list = (0..59).toList(),
                    selectedValue = input.notificationMinute.value,
                    modifier = Modifier.weight(1f),
                    isError = uiState.notificationMinute.value != null,
                    onSelected = { onMinuteChanged(it) }
                )
            }
        }

        // Save is enabled only for a non-blank title and five null validation values. For example,
        // a title of "  " gives false at once. "Morning" with all five values null leaves
        // listOfNotNull empty, which gives true. A single non-null message, such as on the hour,
        // gives false.
        val enabledSave = when {
            input.title.value.isBlank() -> false
            else -> uiState.run {
                listOfNotNull(
                    title.value, description.value,
                    isNotificationEnabled.value, notificationHour.value, notificationMinute.value
                ).isEmpty()
            }
        }


        // The label reads save in edit mode and add otherwise. On click, focus is cleared, then
        // onSave runs, then onDismiss runs right after it in the same handler.
        FormButton(
            text = stringResource(id = if (enabled) R.string.save else R.string.add),

            modifier = Modifier.padding(vertical = 16.dp),
            onClick = {
                focusManager.clearFocus()
                onSave()
                onDismiss()
            },
            enabled = enabledSave,
        )
        Spacer(modifier = Modifier.height(30.dp))

    }
}

/**
 * Each Int becomes an entry whose id is its plain decimal string and whose name is zero-padded to
 * two digits. For example, 7 gives id "7" and name "07", while 23 stays "23".
 */
@Composable
fun IntegerListField(
    label: String,
    list: List<Int>,
    selectedValue: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = true,
    onSelected: (Int) -> Unit,
) {
    Utils.getMethodName()
    val items = list.map { value ->
        SelectBoxEntry(
            id = "$value", // Ensure id is String
            name = value.toString().padStart(2, '0') // padded display
        )
    }
    DropBoxFormField(
        modifier = modifier,
        label = label,
        list = items,
        selected = SelectBoxEntry(
            id = "$selectedValue",
            name = selectedValue.toString().padStart(2, '0')
        ),
        enabled = enabled,
        isError = isError,
        onSelected = { selectedItem ->
            onSelected(list.first { "$it" == selectedItem.id })
        }
    )
}

/**
 * JvmName only changes the JVM-level name to SheetOptionRow; Kotlin callers still use ItemRow. The
 * row holds a 22dp icon and a 16dp gap. The label then fills the remaining width through
 * weight(1f), and the content slot comes last at the end. The description string serves as both
 * the icon's description argument and the visible label.
 */
@Composable
@JvmName("SheetOptionRow")
fun ItemRow(
    description: String,
    iconRes: Int,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MyImage(
            iconRes,
            description,
            Modifier.size(22.dp),
            type = ImageType.Icon
        )
        Spacer(Modifier.width(16.dp))
        androidx.compose.material.Text(
            description,

            modifier = Modifier.weight(1f)
        )
        content()
    }
}

/**
 * The switch's checked state comes only from enabled, and each flip calls onToggle with the new
 * value. Whether that value is kept is up to the caller.
 */
@Composable
internal fun NotificationRow(enabled: Boolean, onToggle: (Boolean) -> Unit) {

    ItemRow(
        stringResource(R.string.notification_enabled),
        R.drawable.ic_notifications_black_24dp,
        content = { MySwitch(checked = enabled, onCheckedChange = onToggle) })
}
