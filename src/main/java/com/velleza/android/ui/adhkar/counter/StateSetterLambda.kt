/*
 * Writes a single value into the shared `state`, with the step chosen by `variant`. Most variants
 * just store the argument cast to the expected type, and a wrong type fails at that cast. Several
 * variants have identical bodies and differ only in which state the caller attached. A few do
 * more: variants 0 and 1 filter input, 5 and 6 toggle the current value, 21 and 22 read an
 * `Animatable`, and 24 rounds. Variant 27 passes the state to a helper and returns that result;
 * every other variant returns Unit.
 */
package com.velleza.android.ui.adhkar.counter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import com.velleza.android.ui.base.AppBarState
import com.velleza.android.ui.hajj.card.HajjCardState
import com.velleza.android.ui.hajj.card.employeeCard.CardFace
import com.velleza.android.ui.waqf.DonationAmount
import selection.CitySelectionState
import java.time.LocalDate
import kotlin.math.roundToInt

// Several state-updating lambda bodies share this class; [variant] selects which one runs.
class StateSetterLambda(val variant: Int, val state: MutableState<*>) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        // This cast is unchecked. Variants 5 and 6 then cast the current value, so they fail if
        // the state holds a different type.
        val mutableState = state as MutableState<Any?>
        when (variant) {
            0 -> {
                // Gaining focus resets the field to empty text. Losing focus leaves the field as
                // it was.
                if ((obj as FocusState).isFocused) {
                    mutableState.value = TextFieldValue("")
                }
                return Unit
            }
            1 -> {
                val textFieldValue = obj as TextFieldValue
                // Edits are accepted only while the text is at most 5 characters. "12345" is
                // stored, but "123456" is dropped and the previous value stays.
                if (textFieldValue.text.length <= 5) {
                    mutableState.value = textFieldValue
                }
                return Unit
            }
            2 -> {
                mutableState.value = obj as AppBarState
                return Unit
            }
            3 -> {
                mutableState.value = obj as String
                return Unit
            }
            4 -> {
                mutableState.value = obj as LocalDate
                return Unit
            }
            5 -> {
                // The argument is ignored. Each call replaces the current state with its
                // `flipped()` form, so calls alternate.
                mutableState.value = (mutableState.value as HajjCardState).flipped()
                return Unit
            }
            6 -> {
                mutableState.value = (mutableState.value as CardFace).flipped()
                return Unit
            }
            7 -> {
                mutableState.value = obj as Boolean
                return Unit
            }
            8 -> {
                mutableState.value = obj as Boolean
                return Unit
            }
            9 -> {
                // Casting to `Int?` accepts null, so the state can be cleared.
                mutableState.value = obj as Int?
                return Unit
            }
            10 -> {
                mutableState.value = obj as Int?
                return Unit
            }
            11 -> {
                mutableState.value = obj as Int?
                return Unit
            }
            12 -> {
                mutableState.value = obj as Boolean
                return Unit
            }
            13 -> {
                mutableState.value = obj as Boolean
                return Unit
            }
            14 -> {
                mutableState.value = obj as Int?
                return Unit
            }
            15 -> {
                mutableState.value = obj as Int?
                return Unit
            }
            16 -> {
                mutableState.value = obj as Int?
                return Unit
            }
            17 -> {
                mutableState.value = obj as Int?
                return Unit
            }
            18 -> {
                mutableState.value = obj as Int?
                return Unit
            }
            19 -> {
                mutableState.value = obj as Int?
                return Unit
            }
            20 -> {
                mutableState.value = obj as Boolean
                return Unit
            }
            21 -> {
                // The Animatable's value must be a Number. An Int 3 is stored as 3.0f.
                val floatValue = ((obj as androidx.compose.animation.core.Animatable<*, *>).value as Number).toFloat()
                mutableState.value = floatValue
                return Unit
            }
            22 -> {
                // This reads the `Animatable`'s current value at call time and stores it as a
                // Float.
                val floatValue = ((obj as androidx.compose.animation.core.Animatable<*, *>).value as Number).toFloat()
                mutableState.value = floatValue
                return Unit
            }
            23 -> {
                mutableState.value = obj as Boolean
                return Unit
            }
            24 -> {
                // Ties round toward positive infinity: 2.4f becomes 2.0f and 2.5f becomes 3.0f. A
                // NaN input makes `roundToInt` throw.
                mutableState.value = (obj as Float).roundToInt().toFloat()
                return Unit
            }
            25 -> {
                mutableState.value = obj as Boolean
                return Unit
            }
            26 -> {
                mutableState.value = obj as CitySelectionState
                return Unit
            }
            27 -> {
                // This branch ignores the argument and hands the state itself to the helper,
                // returning whatever the helper returns.
                return androidx.compose.animation.g0_2(mutableState, 11)
            }
            28 -> {
                mutableState.value = obj as DonationAmount
                return Unit
            }
            else -> {
                // Any variant above 28 or below 0 also stores a `DonationAmount`.
                mutableState.value = obj as DonationAmount
                return Unit
            }
        }
    }
}
