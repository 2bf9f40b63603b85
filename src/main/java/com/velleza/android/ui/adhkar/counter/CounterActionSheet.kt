/*
 * Shows a modal bottom sheet of counter actions: reset, save as form, open saved adhkar, and a
 * switch that toggles the counter template. CounterActionSheet hosts CounterActionContent inside a
 * ModalBottomSheetLayout whose state is owned by the caller. Each of the four actions calls its
 * own callback first and then onDismiss, so the caller hides the sheet in onDismiss.
 * CounterTemplateRow works out the switch position from the selected template and reports the
 * opposite template when the switch is flipped.
 */
package com.velleza.android.ui.adhkar.counter

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velleza.android.R
import com.velleza.android.ui.components.MySwitch
import com.velleza.android.ui.components.form.FormShape
import com.velleza.android.ui.settings.ItemRow
import com.velleza.android.util.Utils

/**
 * The background content is empty, so this layout draws only the sheet with rounded top corners
 * and an 80 percent black scrim. Whether the sheet is visible depends only on the sheetState that
 * is passed in.
 */
@ExperimentalMaterialApi
@Composable
fun CounterActionSheet(
    sheetState: ModalBottomSheetState,
    selectedCounter: CounterTemplate,
    onReset: (CounterTemplate) -> Unit,
    showSaveFormClick: () -> Unit,
    mySavedAdhkarClick: () -> Unit,
    setCounterTemplate: (CounterTemplate) -> Unit,
    onDismiss: () -> Unit
) {
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            CounterActionContent(
                selectedCounter = selectedCounter,
                onReset = onReset,
                showSaveFormClick = showSaveFormClick,
                mySavedAdhkarClick = mySavedAdhkarClick,
                setCounterTemplate = setCounterTemplate,
                onDismiss = onDismiss
            )
        },
        sheetShape = RoundedCornerShape(
            topStart = 20.dp,
            topEnd = 20.dp,
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        ),
        scrimColor = Color.Black.copy(alpha = 0.8f),
        content = {}
    )
}

@Composable
@JvmName("displayCounterActionContent")
fun CounterActionContent(
    selectedCounter: CounterTemplate,
    onReset: (CounterTemplate) -> Unit,
    showSaveFormClick: () -> Unit,
    mySavedAdhkarClick: () -> Unit,
    setCounterTemplate: (CounterTemplate) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Reports the calling composable's name
    Utils.TrackScreen(Thread.currentThread().stackTrace[2].methodName)
    // The caller's modifier is applied first, followed by padding, full width and vertical
    // scrolling, so the actions can scroll when the sheet is shorter than its content.
    Column(
        modifier = modifier.then(
            Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        val counterReset = stringResource(R.string.text_reset)
        // Reset always sends CounterTemplate.Current, whatever selectedCounter is.
        ActionButton(
            text = counterReset,
            onClick = {
                onReset(CounterTemplate.Current)
                onDismiss()
            }
        )
        Spacer(modifier = Modifier.height(8.dp))
        val saveAsForm = stringResource(R.string.save_as_form)
        ActionButton(
            text = saveAsForm,
            onClick = {
                showSaveFormClick()
                onDismiss()
            }
        )
        Spacer(modifier = Modifier.height(8.dp))
        val mySavedAdhkar = stringResource(R.string.my_saved_adhkar)
        ActionButton(
            text = mySavedAdhkar,
            onClick = {
                mySavedAdhkarClick()
                onDismiss()
            }
        )
        Spacer(modifier = Modifier.height(8.dp))
        // A switch change updates the template and then closes the sheet, so the new switch
        // position is seen only when the sheet is opened again.
        CounterTemplateRow(
            selected = selectedCounter,
            onUpdate = {
                setCounterTemplate(it)
                onDismiss()
            }
        )
        Spacer(modifier = Modifier.height(30.dp))
    }
}

/**
 * ActionButton is not a layout, so its Spacer and TextButton are placed straight into the caller's
 * Column. With the 8 dp spacers in CounterActionContent, buttons end up 16 dp apart, and the first
 * one sits 28 dp below the top padding.
 */
@Composable
internal fun ActionButton(text: String, onClick: () -> Unit) {
    Spacer(modifier = Modifier.height(8.dp))

    TextButton(
        onClick = onClick,
        Modifier.border(1.dp, MaterialTheme.colors.primary, FormShape)
    ) {
        Text(
            text = text,
            color = MaterialTheme.colors.onBackground,
            modifier = Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Medium,
        )
    }
}

@Composable
fun CounterTemplateRow(
    selected: CounterTemplate,
    onUpdate: (CounterTemplate) -> Unit
) {

    // The switch is on only for DigitalTasbeeh. The callback ignores the checked value it is given
    // and flips from switchState instead: when on it sends Current, and when off it sends
    // DigitalTasbeeh, so any template other than DigitalTasbeeh moves to DigitalTasbeeh.
    val switchState: Boolean =
        selected == CounterTemplate.DigitalTasbeeh

    ItemRow(
        name = stringResource(R.string.tasbeeh_counter),
        trailing = {
            MySwitch(
                checked = switchState,
                onCheckedChange = {
                    onUpdate(if (switchState) CounterTemplate.Current else CounterTemplate.DigitalTasbeeh)
                },
            )
        },
        modifier = Modifier.padding(top = 20.dp),
        leading = {}
    )
}
