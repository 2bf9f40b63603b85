/*
 * Writes one field of the adhkar input held in a StateFlow and then sends a matching event on the
 * view model's saveChannel. The fieldIndex picks the field, and in every branch the state write
 * comes before the event.
 */
package com.velleza.android.ui.adhkar

import kotlinx.coroutines.flow.StateFlow

class AdhkarFieldUpdater(
    val viewModel: MyAdhkarViewModel,
    val stateHolder: StateFlow<MyAdhkarInput>,
    val fieldIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        // Only the title event carries the new text; the other events carry no value, so the new
        // value exists only in the input state. Any index other than 0 to 3 updates the minute.
        when (fieldIndex) {

            0 -> {
                val text = value as String
                (stateHolder.value as MyAdhkarInput).title.value = text
                viewModel.saveChannel.trySend(MyAdhkarTitleChangedEvent(text))
            }

            1 -> {
                val text = value as String
                (stateHolder.value as MyAdhkarInput).description.value = text
                viewModel.saveChannel.trySend(MyAdhkarDescriptionChangedEvent())
            }

            2 -> {
                val enabled = value as Boolean
                (stateHolder.value as MyAdhkarInput).isNotificationEnabled.value = enabled
                viewModel.saveChannel.trySend(MyAdhkarNotificationToggledEvent())
            }

            3 -> {
                val hour = value as Int
                (stateHolder.value as MyAdhkarInput).notificationHour.value = hour
                viewModel.saveChannel.trySend(MyAdhkarHourChangedEvent())
            }

            else -> {
                val minute = value as Int
                (stateHolder.value as MyAdhkarInput).notificationMinute.value = minute
                viewModel.saveChannel.trySend(MyAdhkarMinuteChangedEvent())
            }
        }
    }
}
