package com.velleza.android.ui.adhkar

import androidx.compose.material.ModalBottomSheetState

import com.velleza.android.data.entities.MyAdhkar

import java.time.LocalDateTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Loads the given adhkar into the form in edit mode and opens the sheet.
class EditAdhkarAction(
    val viewModel: MyAdhkarViewModel,
    val adhkar: MyAdhkar,
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // Reset first so the values copied below land on a fresh form.
        viewModel.resetForm()
        viewModel.run {
            action.value = AdhkarEditMode.Edit
            selectedAdhkar.value = adhkar
            formState.value.run {
                title.value = adhkar.title
                description.value = adhkar.description
                isNotificationEnabled.value = adhkar.isNotificationEnabled
                // Without a stored time, default to the current time
                notificationHour.value = adhkar.notificationHour ?: LocalDateTime.now().hour
                notificationMinute.value = adhkar.notificationMinute ?: LocalDateTime.now().minute
            }
        }
        // The sheet call suspends, so it is launched only after the form state is fully set.
        scope.launch {
            SheetShowSuspendLambda(sheetState)
        }
    }
}
