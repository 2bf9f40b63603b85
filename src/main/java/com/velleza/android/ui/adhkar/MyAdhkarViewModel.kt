/*
 * Holds the state for adding, editing and deleting entries, and drives saving through two
 * debounced, conflated channels. Field setters hand formState to AdhkarFieldUpdater. The
 * saveChannel collector turns title events into uiState messages, while save() signals the other
 * channel, whose collector inserts or updates according to action. editAdhkar switches to Edit
 * mode and copies an entry into the form, and resetForm returns to Add mode with defaults. Insert,
 * update and delete each call scheduleNotification, which enqueues WorkManager requests keyed by
 * the entry id.
 */
package com.velleza.android.ui.adhkar

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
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
import com.velleza.android.R

/** Adding a new entry or editing the selected one. */
enum class AdhkarEditMode { Add, Edit }

@HiltViewModel
class MyAdhkarViewModel @Inject constructor(val myAdhkarRepo: MyAdhkarRepository, val myAdhkarUseCase: ContextHolder) :
    ViewModel() {

    val adhkars = myAdhkarRepo.allAdhkars

    /**
     * Every validation message starts as null, so nothing shows until the title collector sets
     * one.
     */
    val uiState: MutableStateFlow<MyAdhkarValidation> = MutableStateFlow(
        MyAdhkarValidation(
            title = mutableStateOf<Int?>(null),
            description = mutableStateOf<Int?>(null),
            isNotificationEnabled = mutableStateOf<Boolean?>(null),
            notificationHour = mutableStateOf<Int?>(null),
            notificationMinute = mutableStateOf<Int?>(null),
        )
    )

    /**
     * Form defaults are empty text, notifications off, and the current hour and minute, read when
     * the view model is created.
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

    /**
     * Decides whether the debounced save collector inserts a new entry or rewrites the selected
     * one; resetForm returns it to Add.
     */
    val action: MutableStateFlow<AdhkarEditMode> = MutableStateFlow(AdhkarEditMode.Add)
    val actionState = action.asStateFlow()

    val selectedAdhkar: MutableStateFlow<MyAdhkar?> = MutableStateFlow(null)
    val selectedAdhkarState = selectedAdhkar.asStateFlow()


    /**
     * Conflated, so pending save signals collapse into one; with the debounce, calling save() at 0
     * ms and again at 200 ms gives a single insert or update at about 550 ms.
     */
    private val channel = Channel<Unit>(Channel.CONFLATED)

    /** Field edits, each sent after its field is written (AdhkarFieldUpdater). */
    val saveChannel = Channel<MyAdhkarFieldEvent>(Channel.CONFLATED)


    init {
        viewModelScope.launch(Dispatchers.Default) {
            channel
                .receiveAsFlow()
                .debounce(350)
                .collect {
                    // The mode is read when the debounce fires, not when save() was called, so a
                    // mode change within 350 ms changes which operation runs.
                    when (action.value) {
                        AdhkarEditMode.Add -> {
                            InsertAdhkarCoroutine()
                        }

                        AdhkarEditMode.Edit -> {
                            UpdateAdhkarCoroutine()
                        }

                    }
                }
        }
        // Validates the title once edits pause for 350 ms: a blank title sets the helper message
        // resource and anything else clears it; other events are ignored here.
        viewModelScope.launch(Dispatchers.Default) {
            saveChannel
                .receiveAsFlow()
                .debounce(350)
                .collect { event ->
                    when (event) {
                        is MyAdhkarTitleChangedEvent -> uiState.value.title.value =
                            if (event.input.isBlank()) R.string.init_message_for_helper else null
                        else -> Unit
                    }
                }
        }
    }

    /**
     * Each setter passes formState and its own selector number to AdhkarFieldUpdater and invokes
     * it with the new value.
     */
    fun updateTitle(title: String) = AdhkarFieldUpdater(this, formState, 0).invoke(title)
    fun updateDescription(description: String) = AdhkarFieldUpdater(this, formState, 1).invoke(description)
    fun updateNotificationEnabled(enabled: Boolean) = AdhkarFieldUpdater(this, formState, 2).invoke(enabled)
    fun updateHour(hour: Int) = AdhkarFieldUpdater(this, formState, 3).invoke(hour)
    fun updateMinute(minute: Int) = AdhkarFieldUpdater(this, formState, 4).invoke(minute)

    /** Signals a save; the debounced collector inserts or updates by the edit mode. */
    fun save() {
        channel.trySend(Unit)
    }

    /** Loads the entry into the form in edit mode (EditAdhkarAction without the sheet). */
    fun editAdhkar(adhkar: MyAdhkar) {
        // Resetting first drops any earlier selection and values; the mode and selection are then
        // set for the debounced save to use.
        resetForm()
        action.value = AdhkarEditMode.Edit
        selectedAdhkar.value = adhkar
        formState.value.run {
            title.value = adhkar.title
            description.value = adhkar.description
            isNotificationEnabled.value = adhkar.isNotificationEnabled
            notificationHour.value = adhkar.notificationHour ?: LocalDateTime.now().hour
            notificationMinute.value = adhkar.notificationMinute ?: LocalDateTime.now().minute
        }
    }

    fun deleteAdhkar(adhkar: MyAdhkar?) {
        viewModelScope.launch { DeleteAdhkarCoroutine(adhkar) }
    }

    /** The sheet's delete: removes the entry being edited, then closes the sheet. */
    fun delete(onDismiss: () -> Unit, mode: AdhkarEditMode) {
        if (mode == AdhkarEditMode.Edit) {
            // deleteAdhkar launches asynchronously but reads the selection now, before resetForm
            // clears it on the next line.
            deleteAdhkar(selectedAdhkar.value)
            resetForm()
        }
        onDismiss()
    }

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

    fun scheduleNotification(entryId: Long, isNotificationEnabled: Boolean) {
        viewModelScope.launch {
            // The cancel flag is the inverse of enabled: disabling notifications for entry 7 sends
            // id 7 with cancel_key true.
            val cancel = !isNotificationEnabled
            // The one-time request has no delay or constraints, so it can run before the first
            // periodic run.
            WorkManager.getInstance(myAdhkarUseCase.appContext).enqueue(
                OneTimeWorkRequestBuilder<MyAdhkarScheduleWorker>()
                    .setInputData(
                        workDataOf(
                            "adhkar_id_key" to entryId,
                            "cancel_key" to cancel,
                        )
                    )
                    .build()
            )
            // The periodic request carries the same id and cancel flag.
            val periodicData = linkedMapOf<String, Any>(
                "adhkar_id_key" to entryId,
                "cancel_key" to cancel,
            )
            // The same tag is used on every call; the unique name carries the entry id.
            WorkManager.getInstance(myAdhkarUseCase.appContext).enqueueUniquePeriodicWork(
                "com.velleza.android.work.MyAdhkarScheduleWorker_$entryId",
                ExistingPeriodicWorkPolicy.UPDATE,
                PeriodicWorkRequestBuilder<MyAdhkarScheduleWorker>(1L, TimeUnit.DAYS)
                    .addTag("com.velleza.android.work.MyAdhkarScheduleWorker")
                    .setInputData(Data.Builder().putAll(periodicData).build())
                    .build()
            )
        }
    }

}
