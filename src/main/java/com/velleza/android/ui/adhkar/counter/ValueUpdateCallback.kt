/*
 * Wraps a String callback so each update is first written into the input's title state and then
 * forwarded; both branches of the actionType switch do the same thing.
 */
package com.velleza.android.ui.adhkar.counter

class ValueUpdateCallback(
    stateHolder: CounterInput,
    callback: (String) -> Unit,
    actionType: Int,
) : (String) -> Unit {
    val stateHolder = stateHolder
    val callback = callback
    val actionType = actionType

    override fun invoke(update: String) {
        when (actionType) {
            0 -> {
                // The title is set before forwarding, so the callback already sees the new value
                // in state.
                stateHolder.title.value = update
                callback.invoke(update)
            }

            else -> {
                stateHolder.title.value = update
                callback.invoke(update)
            }
        }
    }
}
