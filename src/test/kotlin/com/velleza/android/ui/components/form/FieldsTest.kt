/*
 * Renders the shared form fields inside the app theme and drives them through Compose semantics:
 * text goes into the one editable node, and the callbacks' values are read back. The required name
 * field is wrapped in Validatable, whose message comes from the same state the field edits, so
 * typing recomposes the message away.
 */
package com.velleza.android.ui.components.form

import com.velleza.android.ComposeScreen
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import com.velleza.android.ui.theme.VelleZaTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FieldsTest {
    @get:Rule
    val screen = ComposeScreen()
    private val rule get() = screen.compose

    @Test
    fun requiredNameLeftEmptyShowsItsMessageUntilFilled() {
        // Snapshot state, so writing it from onValueChange recomposes the screen.
        var name by mutableStateOf("")
        screen.show {
            VelleZaTheme {
                // The message is null as soon as the name has any character that is not a space.
                Validatable(text = if (name.isBlank()) "Name is required" else null) {
                    NameField(label = "Name", value = name, isRequired = true, onValueChange = { name = it })
                }
            }
        }
        rule.onNodeWithText("Name is required").assertIsDisplayed()
        // The required star goes before the label
        rule.onNodeWithText("*Name").assertExists()

        // The field is the only node with a set-text action.
        rule.onNode(hasSetTextAction()).performTextInput("Amina")
        // Moves the test clock so the recomposition can finish before absence is asserted.
        rule.mainClock.advanceTimeBy(100)
        rule.onNodeWithText("Name is required").assertDoesNotExist()
        assertEquals("Amina", name)
    }

    @Test
    fun emiratesIdKeepsOnlyDigitsAndLongerEditsAreDropped() {
        val received = mutableListOf<String>()
        var id by mutableStateOf("")
        screen.show {
            VelleZaTheme {
                EmiratesIdField(state = id, maxLength = 8, onValueChange = { received += it; id = it })
            }
        }
        // The hyphen is removed, and the seven digits 7841990 arrive in a single callback.
        rule.onNode(hasSetTextAction()).performTextInput("784-1990")
        assertEquals("7841990", received.last())

        // 7 digits plus "12" would be 9 characters: AppTextField drops the whole edit
        rule.onNode(hasSetTextAction()).performTextInput("12")
        // The list still holds only the first value, so the rejected edit never reached
        // onValueChange.
        assertEquals(listOf("7841990"), received)
    }

    @Test
    fun mobileWithCountryFlagPassesTheTypedNumberOn() {
        var mobile by mutableStateOf("")
        screen.show {
            VelleZaTheme { MobileWithCountryFlagField(state = mobile, onValueChange = { mobile = it }) }
        }
        rule.onNode(hasSetTextAction()).performTextInput("501234567")
        // The digits arrive unchanged, with no country code added.
        assertEquals("501234567", mobile)
    }
}
