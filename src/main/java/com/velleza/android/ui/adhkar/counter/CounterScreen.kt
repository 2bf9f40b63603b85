/*
 * Shows an adhkar counter in one of two layouts, picked from the user's counter template
 * preference, and wires them to CounterViewModel flows for the count, the set-count dialog and the
 * save form. Two bottom sheets start hidden and are opened or closed only through their states
 * inside coroutines: the save sheet (sheetState), opened from either layout or from the action
 * sheet, and the action sheet (actionSheetState), opened by an app-bar button handed to the
 * caller. The set-count dialog shows and hides by the model's flag.
 */
package com.velleza.android.ui.adhkar.counter

import app.data.repository.UserPreferences
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.ui.adhkar.counter.templates.DigitalTasbeeh
import com.velleza.android.ui.adhkar.counter.templates.FullSpace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * With a null counterId the count is never persisted, because the model's increment only writes to
 * the repository when its counterId is set.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CounterScreen(
    counterId: Long? = null,
    onBackClick: (@Composable () -> Unit) -> Unit = {},
    onRouteClick: (String) -> Unit,
    model: CounterViewModel = hiltViewModel()
) {
    // Until the preferences flow emits, a default UserPreferences is used, so the first frame's
    // layout comes from that default's template.
    val userPref by model.userPrefFlow.collectAsState(UserPreferences())
    val count by model.count.collectAsState()
    val scope = rememberCoroutineScope()
    // Separate states let the save sheet and the action sheet open and close independently;
    // skipHalfExpanded makes show() go straight to fully expanded.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val actionSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val countDialogVisible by model.setCountDialogVisibleFlow.collectAsState()
    val template = userPref.counterTemplate

    // Hands the action button that opens the action sheet to the caller
    LaunchedEffect(userPref.counterTemplate) {
        onBackClick(counterScreenActions(scope, actionSheetState))
    }

    // Keyed on counterId, so moving to another counter reruns it; the id is set on the model first
    // so later increments are stored against that counter.
    LaunchedEffect(counterId) {
        model.counterId.value = counterId
        // A saved counter's stored count is loaded in as well.
        ApplyInitialCountCoroutine(counterId, model)
    }


    // Both branches get the same callback, which opens the save sheet rather than the action
    // sheet.
    when (template) {
        CounterTemplate.FullSpace -> FullSpace(
            count,
            model,
            {
                scope.launch {
                    sheetState.show()
                }
            },
            onRouteClick
        )

        CounterTemplate.DigitalTasbeeh -> {
            DigitalTasbeeh(
                count,
                model,
                {
                    scope.launch {
                        sheetState.show()
                    }
                },
                onRouteClick
            )
        }
    }

    // Visibility follows the model's setCountDialogVisible flag, and dismissing sets that flag
    // back to false.
    SetCountDialogView(
        count,
        countDialogVisible,
        CounterViewModelCallback(model, CounterViewModelCallback.S_COUNT),
        { model.setCountDialogVisible.value = false }
    )
    val saveState by model.noteState.collectAsState()
    val counterSheetState by model.counterSheetState.collectAsState()
    // Submitting creates a counter from the typed title and the current count; the trailing lambda
    // hides the save sheet when it is dismissed.
    SaveCounterSheet(
        sheetState,
        saveState,
        counterSheetState,
        ValueUpdateCallback(saveState, CounterViewModelCallback(model, CounterViewModelCallback.S_NAME), 0),
        { input -> scope.launch { createCounterAndLoad(input.title.value, count, model) } }
    ) {
        scope.launch {
            sheetState.hide()
        }
    }

    // Reset only zeroes the model's count flow; the sheet's own dismiss hides the action sheet,
    // not the save sheet.
    CounterActionSheet(
        sheetState = actionSheetState,
        selectedCounter = userPref.counterTemplate,
        onReset = { model.count.value = 0 },

        showSaveFormClick = {
            scope.launch {
                sheetState.show()
            }
        },

        mySavedAdhkarClick = { onRouteClick("savedcounter") },

        setCounterTemplate = CounterViewModelCallback(model, CounterViewModelCallback.S_MODE),

        onDismiss = {
            scope.launch {
                actionSheetState.hide()
            }
        }
    )
}

/** The counter screen's app-bar action: the button that opens the action sheet. */
@OptIn(ExperimentalMaterialApi::class)
internal fun counterScreenActions(scope: CoroutineScope, actionSheetState: ModalBottomSheetState): @Composable () -> Unit = {
    IconButton(onClick = { scope.launch { actionSheetState.show() } }) {
        CounterResetIcon()
    }
}
