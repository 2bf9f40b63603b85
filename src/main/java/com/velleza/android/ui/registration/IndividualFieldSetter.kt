/*
 * Turns one form input into a new individual registration state. It copies the snapshot captured
 * at construction with a single field replaced and passes the copy to the callback. The index
 * fixed at construction decides which field changes and what type p1 must have.
 */
package com.velleza.android.ui.registration

import com.velleza.android.data.entities.Country
import com.velleza.android.ui.components.form.Gender

// Passes a copy of the state with one field replaced; index selects the field.
class IndividualFieldSetter(
        private val callback: (IndividualRegistrationState) -> Unit,
        private val state: IndividualRegistrationState,
        private val index: Int
) : (Any?) -> Unit {
    /**
     * The snapshot is fixed at construction, so a setter built before another field changed hands
     * back a copy without that change. Indices 6 and 8 expect a Gender and a Country, and all
     * others Strings; a null or mistyped p1 makes the cast throw.
     */
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                callback(
                    state.copy(
                        mobile = p1 as String
                    )
                )
            }
            1 -> {
                callback(
                    state.copy(
                        email = p1 as String
                    )
                )
            }
            2 -> {
                callback(
                    state.copy(
                        password = p1 as String
                    )
                )
            }
            3 -> {
                callback(
                    state.copy(
                        repeatPassword = p1 as String
                    )
                )
            }
            4 -> {
                callback(
                    state.copy(
                        firstName = p1 as String
                    )
                )
            }
            5 -> {
                callback(
                    state.copy(
                        lastName = p1 as String
                    )
                )
            }
            6 -> {
                callback(
                    state.copy(
                        gender = p1 as Gender
                    )
                )
            }
            7 -> {
                callback(
                    state.copy(
                        dateOfBirth = p1 as String
                    )
                )
            }
            8 -> {
                // nationality is nullable in the state, but this non-null cast lets the setter
                // assign a Country and never clear it.
                callback(
                    state.copy(
                        nationality = p1 as Country
                    )
                )
            }
            else -> {
                // Any index other than 0 to 8, such as 9 or -1, writes emiratesId.
                callback(
                    state.copy(
                        emiratesId = p1 as String
                    )
                )
            }
        }
    }
}
