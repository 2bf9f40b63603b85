/*
 * Runs one of six behaviours, chosen by `variant`, on the shared `state`. Most of them also
 * forward a value to `callback`. Variants 0 and 2 ignore the argument and read the text held in
 * the state's `TextFieldValue`. Variants 1, 3 and 4 store the argument in the state first and then
 * forward it. Any other variant treats the argument as a `SliderSubMenu`. Every path returns Unit.
 */
package com.velleza.android.ui.adhkar.counter

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.velleza.android.ui.home.slider.SliderNavigation
import com.velleza.android.ui.home.slider.SliderSubMenu
import okhttp3.internal.toLongOrDefault

// Several lambda bodies that update a state and forward to [callback]; [variant] selects which one runs.
class CallbackActionLambda(
    val variant: Int,
    val state: MutableState<*>,
    val callback: (Any?) -> Any?
) : (Any?) -> Any? {

    /**
     * Defaults `variant` to 1, the case that handles a `Uri`.
     */
    constructor(state: MutableState<*>, callback: (Any?) -> Any?) : this(1, state, callback)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        // The cast to `MutableState<Any?>` is unchecked, so a mismatched stored type only fails at
        // the `as` casts inside a branch.
        val mutableState = state as MutableState<Any?>
        when (variant) {
            0 -> {
                // Text that does not parse as a Long gives 0. For example, "42" forwards 42, while
                // "" or "4a" forwards 0.
                val number = (mutableState.value as TextFieldValue).text.toLongOrDefault(0L)
                callback.invoke(number)
                return Unit
            }
            1 -> {
                // A null argument still clears the state, but the callback only fires when there
                // is an actual `Uri`.
                val uri = obj as Uri?
                mutableState.value = uri
                if (uri != null) {
                    callback.invoke(uri)
                }
                return Unit
            }
            2 -> {
                val s = (mutableState.value as TextFieldValue).text
                callback.invoke(s)
                return Unit
            }
            3 -> {
                val s = obj as String
                mutableState.value = s
                callback.invoke(s)
                return Unit
            }
            4 -> {
                val s = obj as String
                mutableState.value = s
                val value = mutableState.value as String
                callback.invoke(value)
                return Unit
            }
            else -> {
                val sliderSubMenu = obj as SliderSubMenu
                // This one sub-menu entry sets the state to true instead of navigating. Every
                // other entry forwards its route from `SliderNavigation.routeFor`.
                if (sliderSubMenu == SliderSubMenu.FATWA_CALL_FOR_FATWA) {
                    mutableState.value = true
                } else {
                    callback.invoke(SliderNavigation.routeFor(sliderSubMenu))
                }
                return Unit
            }
        }
    }
}
