/*
 * Keeps the counter screen's state in flows the screen collects: the running count, the id of the
 * saved counter being counted, the save form's input and validation state, and the set-count
 * dialog flag. Each increment updates the count at once and, when a counter id is set, writes the
 * new count and time to the repository. Counter names sent to the events channel are debounced and
 * checked in the background to show or clear a helper message.
 */
package com.velleza.android.ui.adhkar.counter

import app.data.repository.CounterRepository
import app.data.repository.SettingsStore
import androidx.compose.runtime.mutableStateOf
import com.velleza.android.R
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.ui.settings.SettingsUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.Date
import com.velleza.android.data.entities.Counter

class CounterViewModel constructor(
    val counterRepo: CounterRepository,
    val userPrefRepo: SettingsStore,
) : ViewModel() {

    /**
     * Unchecked cast: a wrong element type would only fail later, when items are used as Counter.
     */
    @Suppress("UNCHECKED_CAST")
    val countersFlow = counterRepo.countersFlow as Flow<List<Counter>>

    val count = MutableStateFlow(0L)

    /**
     * Null means the count belongs to no saved counter.
     */
    val counterId = MutableStateFlow<Long?>(null)

    /**
     * The flow holds one object whose inner Compose state is mutated in place; the name check
     * writes title.value rather than emitting a new value.
     */
    val counterSheetState = MutableStateFlow(buildCounterValidationState())

    private fun buildCounterValidationState() : CounterValidation {
        // Null means no helper message is shown.
        val showError = mutableStateOf<Int?>(null)
        return CounterValidation(showError)
    }

    val noteState = MutableStateFlow(buildCounterInputState())

    private fun buildCounterInputState(): CounterInput {
        val note = mutableStateOf("")
        return CounterInput(note)
    }

    val setCountDialogVisible = MutableStateFlow(false)
    val setCountDialogVisibleFlow = setCountDialogVisible.asStateFlow()

    private val settingsState = MutableStateFlow(SettingsUiModel())

    val settingsFlow = settingsState.asStateFlow()

    val userPrefFlow = userPrefRepo.settingsFlow

    /**
     * CONFLATED keeps only the latest name, and debounce(350) waits for 350 ms without a new name,
     * so fast typing checks just the final text.
     */
    val events = Channel<CounterName>(Channel.CONFLATED)

    init {
        viewModelScope.launch(Dispatchers.Default) {
            events.receiveAsFlow()
                .debounce(350)
                .collect { event ->
                    // A blank counter name shows the helper message, and a non-blank one clears it.
                    counterSheetState.value.title.value =
                        if (event.name.isBlank()) R.string.init_message_for_helper else null
                }
        }
    }

    /** Deletes a saved counter (SavedCounterScreen's delete button). */
    fun deleteEntry(counter: Counter) {
        viewModelScope.launch { DeleteCounterCoroutine(counter, this@CounterViewModel).invoke() }
    }

    /**
     * The count rises at once; the coroutine then reloads the stored counter and saves a copy
     * carrying count.value as read when it runs, plus the current time. Example: count 4, a tap
     * makes it 5 and the stored counter's count becomes 5. If no counter loads for the id, nothing
     * is written.
     */
    fun increment() {
        count.value++
        viewModelScope.launch {
            counterId.value?.let {
                (counterRepo.loadCounter(it) as Counter?)?.let {
                    val copy = it.copy(
                        count = count.value
                    )
                    counterRepo.update(copy.copy(updatedAt = Date().time))
                }
            }
        }
    }



}
