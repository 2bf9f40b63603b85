package com.velleza.android.ui.adhkar

import androidx.compose.runtime.t1_2

/**
 * One callback per form field, selected by fieldIndex: 0 title, 1 description, 2 notification
 * flag, 3 hour. Any other index is treated as the minute.
 */
class AdhkarFieldUpdater(
    val viewModel: MyAdhkarViewModel,
    val stateHolder: t1_2,
    val fieldIndex: Int
) : Function1<Any?, Unit> {

    /**
     * Each case writes the form field before sending its save event, so whatever handles the event
     * sees the new value. Only the title event carries the text.
     */
    override fun invoke(value: Any?) {
        when (fieldIndex) {

            0 -> {
                val text = value as String
                (stateHolder.value as AdhkarFormState).title.value = text
                viewModel.saveChannel.trySend(MyAdhkarTextEvent(text))
            }

            1 -> {
                val text = value as String
                (stateHolder.value as AdhkarFormState).description.value = text
                viewModel.saveChannel.trySend(AdhkarVariantFirst())
            }

            2 -> {
                val enabled = value as Boolean
                (stateHolder.value as AdhkarFormState).isNotificationEnabled.value = enabled
                viewModel.saveChannel.trySend(AdhkarVariantSecond())
            }

            3 -> {
                val hour = value as Int
                (stateHolder.value as AdhkarFormState).notificationHour.value = hour
                viewModel.saveChannel.trySend(AdhkarVariantThird())
            }

            else -> {
                val minute = value as Int
                (stateHolder.value as AdhkarFormState).notificationMinute.value = minute
                viewModel.saveChannel.trySend(AdhkarVariantFourth())
            }
        }
    }
}
