/*
 * Shows the user's adhkar as a numbered list, optionally narrowed to entries that have a
 * notification time, with a modal bottom sheet for adding and editing. MyAdhkarScreen gets the
 * view model from Hilt and hands it to MyAdhkarList. MyAdhkarList owns one coroutine scope and one
 * sheet state, shared by the empty-state button, the app-bar action given to the host through
 * onEvent, each row tap and the sheet's dismiss. Row taps call editAdhkar, switch toggles call
 * scheduleNotification and secondary clicks call deleteAdhkar on the view model. MyAdhkarItem only
 * draws one row and forwards its callbacks.
 */
package com.velleza.android.ui.adhkar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.MySwitch
import com.velleza.android.ui.theme.LocalAppTypography
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Builds the list, its empty state and the add/edit sheet; notificationsOnly keeps only adhkar
 * whose hour and minute are both set.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MyAdhkarList(
    viewModel: MyAdhkarViewModel,
    onEvent: (@Composable () -> Unit) -> Unit = {},
    notificationsOnly: Boolean = false
) {
    // Sheet show and hide are suspend functions, so taps launch them in this scope, which lives as
    // long as this composable stays in composition.
    val coroutineScope = rememberCoroutineScope()
    // Starts hidden, and with skipHalfExpanded set, show() opens the sheet fully rather than
    // stopping halfway.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // Hand the "add" action button to the host screen
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once when the list enters composition, so the host receives the
        // action lambda once; it captures this scope and sheet state, so the host's add button
        // opens this same sheet.
        onEvent { MyAdhkarListActions(coroutineScope, modalBottomSheetState) }
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background, RectangleShape)
    ) {
        GradientBackground(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = 20.dp))
        )
        // Until the flow emits, the list is empty, so the empty-state button shows first.
        val adhkars by viewModel.adhkars.collectAsState(initial = emptyList())
        val filteredAdhkars = if (notificationsOnly) {
            // Only the presence of a time matters here, not whether notifications are on; an entry
            // with hour 7 and no minute is dropped.
            adhkars.filter { it.notificationHour != null && it.notificationMinute != null }
        } else {
            adhkars
        }
        // Show empty state if no adhkars or filtered list is empty
        if (filteredAdhkars.isEmpty()) {
            // This button opens the sheet without calling editAdhkar first, unlike a row tap.
            Column(modifier = Modifier.align(Alignment.Center)) {
                Button(
                    onClick = {
                        coroutineScope.launch {
                            modalBottomSheetState.show()
                        }
                    },
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = MaterialTheme.colors.background
                    )
                ) {
                    Icon(Icons.Filled.Add, stringResource(R.string.action_add))
                    Text(
                        text = stringResource(R.string.action_add_adhkar),
                        color = Color.Black.copy(alpha = 0.87f)
                    )
                }
            }
        } else {
            LazyColumn {
                // index counts positions in the filtered list from 0, so rows are numbered 1, 2,
                // 3… in filtered order.
                itemsIndexed(filteredAdhkars) { index, item ->
                    val indexStr = (index + 1).toString()
                    val title = item.title
                    val description = item.description
                    // Built only when notifications are on; hour 7 and minute 5 give "07:05". When
                    // they are off, time stays empty and the row hides its schedule line.
                    val time = if (item.isNotificationEnabled) {
                        "${item.notificationHour.toString().padStart(2, '0')}:${item.notificationMinute.toString().padStart(2, '0')}"
                    } else ""
                    // The switch appears whenever a time is stored, even if notifications are off,
                    // so they can be turned back on; its checked state follows
                    // isNotificationEnabled.
                    val showSwitch = item.notificationHour != null && item.notificationMinute != null
                    val checked = item.isNotificationEnabled
                    MyAdhkarItem(
                        index = indexStr,
                        title = title,
                        description = description,
                        time = time,
                        showSwitch = showSwitch,
                        onCheckedChange = { isChecked ->
                            viewModel.scheduleNotification(item.id, isChecked)
                        },
                        checked = checked,
                        onClick = {
                            //on item click
                            viewModel.editAdhkar(item)
                            coroutineScope.launch {
                                // editAdhkar runs before the sheet is shown, so the view model is
                                // told about the tapped item before the sheet opens.
                                modalBottomSheetState.show()
                            }
                        },
                        onSecondaryClick = {
                            viewModel.deleteAdhkar(item)
                        }
                    )
                }
            }
        }
    }
    // Placed after the Box and given the shared sheet state, so every opener above controls this
    // one sheet; dismissing it hides it in the same scope.
    AddAdhkarSheet(
        sheetState = modalBottomSheetState,
        viewModel = viewModel,
        onDismiss = {
            coroutineScope.launch {
                modalBottomSheetState.hide()
            }
        }
    )
}

/** The list's app-bar action: the add button that opens the add sheet. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun MyAdhkarListActions(coroutineScope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState) {
    // The scope comes from the caller, so the launch that shows the sheet is tied to the list's
    // composition, not to wherever the host draws this button.
    IconButton(onClick = {
        coroutineScope.launch {
            modalBottomSheetState.show()
        }
    }) {
        Icon(Icons.Filled.Add, stringResource(R.string.action_add))
    }
}

/**
 * Lists every adhkar, because notificationsOnly keeps its default of false here.
 */
@Composable
fun MyAdhkarScreen(
    onEvent: (@Composable () -> Unit) -> Unit = {},
    viewModel: MyAdhkarViewModel = hiltViewModel()
) {
    MyAdhkarList(viewModel = viewModel, onEvent = onEvent)
}

/**
 * Draws one row from ready-made strings; it holds no state and reports taps and switch changes
 * through its callbacks.
 */
@Composable
internal fun MyAdhkarItem(
    index: String,
    title: String,
    description: String,
    time: String,
    showSwitch: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    checked: Boolean,
    onClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // Modifier order matters: clip comes before clickable, so the tap ripple stays inside the
    // rounded corners. The last padding insets the content inside the coloured card.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .clip(RoundedCornerShape(14.dp))
            .clickable { onClick() }
            .background(color = MaterialTheme.colors.surface, shape = RoundedCornerShape(14.dp))
            .padding(16.dp)
    ) {
        Row(verticalAlignment = Alignment.Top) {
            // A 36dp badge holding the row's position number.
            Box(
                modifier = Modifier
                    .background(color = MaterialTheme.colors.background, shape = RoundedCornerShape(14.dp))
                    .size(36.dp)
            ) {
                Text(
                    text = index,
                    modifier = Modifier.align(Alignment.Center),
                    color = MaterialTheme.colors.onBackground,
                    fontSize = LocalAppTypography.current.numberFontSize
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) gives the text column all width left after the badge and switch column,
            // so long titles wrap instead of pushing the switch off the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    fontSize = LocalAppTypography.current.titleFontSize
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text = description,
                    color = MaterialTheme.colors.onBackground.copy(alpha = 0.7f),
                    fontSize = LocalAppTypography.current.bodyFontSize
                )

                // time is blank when notifications are off, so the "every day" line is shown only
                // for rows with notifications on.
                if (time.isNotBlank()) {
                    Text(
                        text = "${stringResource(R.string.every_day)} $time",
                        color = MaterialTheme.colors.background.copy(alpha = 0.7f),
                        fontSize = LocalAppTypography.current.bodyFontSize
                    )
                }
            }
            // When showSwitch is false, this column stays empty and takes no width.
            Column {
                if (showSwitch) {
                    MySwitch(
                        checked = checked,
                        onCheckedChange = onCheckedChange,
                        modifier = Modifier.scale(0.8f)
                    )
                }
            }
        }
    }
}
