package com.velleza.android.ui.adhkar

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.velleza.android.data.entities.MyAdhkar
import com.velleza.android.work.MyAdhkarScheduleWorker
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.data.repository.MyAdhkarRepository
import app.auth.data.ContextHolder

/**
 * Holds the form, the edit mode and the selected entry. Save signals on the channel are debounced,
 * so triggers within 350 ms collapse into a single insert or update.
 */
@HiltViewModel
class MyAdhkarViewModel @Inject constructor(val myAdhkarRepo: MyAdhkarRepository, val myAdhkarUseCase: ContextHolder) :
    ViewModel() {

    val adhkars = myAdhkarRepo.allAdhkars

    private val uiState: MutableStateFlow<MyAdhkarValidation> = MutableStateFlow(
        MyAdhkarValidation(
            title = mutableStateOf<String?>(null),
            description = mutableStateOf<String?>(null),
            isNotificationEnabled = mutableStateOf<Boolean?>(null),
            notificationHour = mutableStateOf<Int?>(null),
            notificationMinute = mutableStateOf<Int?>(null),
        )
    )

    /**
     * The notification time defaults to the current hour and minute. resetForm rebuilds these same
     * defaults.
     */
    val formState = MutableStateFlow(
        MyAdhkarInput(
            title = mutableStateOf(""),
            description = mutableStateOf(""),
            isNotificationEnabled = mutableStateOf(false),
            notificationHour = mutableStateOf(LocalDateTime.now().hour),
            notificationMinute = mutableStateOf(LocalDateTime.now().minute),
        )
    )

    private val action: MutableStateFlow<AdhkarEditMode> = MutableStateFlow(AdhkarEditMode.Add)
    val actionState = action.asStateFlow()

    val selectedAdhkar: MutableStateFlow<MyAdhkar?> = MutableStateFlow(null)
    val selectedAdhkarState = selectedAdhkar.asStateFlow()


    /**
     * CONFLATED keeps only the latest unsent signal, so a burst of saves never queues more than
     * one.
     */
    private val channel = Channel<Unit>(Channel.CONFLATED)


    init {
        // The edit mode is read when the debounced signal fires, not when it was sent. Changing
        // the mode inside that window changes which save runs.
        viewModelScope.launch(Dispatchers.Default) {
            channel
                .receiveAsFlow()
                .debounce(350)
                .collect {
                    when (action.value) {
                        AdhkarEditMode.Add -> {
                            InsertAdhkarCoroutine()
                        }

                        AdhkarEditMode.Update -> {
                            UpdateAdhkarCoroutine()
                        }

                    }
                }
        }
    }

    /**
     * This replaces the whole form object rather than clearing its fields, so observers must watch
     * formState itself. It also clears the selection and returns to Add mode.
     */
    fun resetForm() {
        formState.value = MyAdhkarInput(
            title = mutableStateOf(""),
            description = mutableStateOf(""),
            isNotificationEnabled = mutableStateOf(false),
            notificationHour = mutableStateOf(LocalDateTime.now().hour),
            notificationMinute = mutableStateOf(LocalDateTime.now().minute),
        )
        formState.value.isNotificationEnabled.value = false
        selectedAdhkar.value = null
        action.value = AdhkarEditMode.Add
    }

    /**
     * Enqueues a one-off worker with the id and a cancel flag, which is true when notifications
     * are off. It then enqueues the daily periodic worker.
     */
    fun scheduleNotification(entryId: Long, isNotificationEnabled: Boolean) {
        viewModelScope.launch {
            val cancel = !isNotificationEnabled
            WorkManager.getInstance(myAdhkarUseCase.context).enqueue(
                OneTimeWorkRequestBuilder<MyAdhkarScheduleWorker>()
                    .setInputData(
                        workDataOf(
                            "adhkar_id_key" to entryId,
                            "cancel_key" to cancel,
                        )
                    )
                    .build()
            )
            // Built but never attached: the periodic request carries no input data.
            val periodicData = linkedMapOf<String, Any>(
                "adhkar_id_key" to entryId,
                "cancel_key" to cancel,
            )
            // The same name and tag are used on every call, whatever the entry.
            WorkManager.getInstance(myAdhkarUseCase.context).R(
                "com.velleza.android.work.MyAdhkarScheduleWorker",
                PeriodicWorkRequestBuilder<MyAdhkarScheduleWorker>(1L, TimeUnit.DAYS)
                    .addTag("com.velleza.android.work.MyAdhkarScheduleWorker")
                    .build()
            )
        }
    }

}
