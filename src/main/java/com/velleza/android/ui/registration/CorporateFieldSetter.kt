/*
 * Turns one form input into a new corporate registration state. Each call casts the value to the
 * type of the field the index picks, copies the snapshot held since construction with only that
 * field changed, and hands the copy to the callback. The held snapshot is never altered, so the
 * change exists only in what the callback receives.
 */
package com.velleza.android.ui.registration

import com.velleza.android.data.entities.PrayerTime

// Passes a copy of the state with one field replaced; index selects the field.
class CorporateFieldSetter(
        private val callback: (CorporateRegistrationState) -> Unit,
        private val state: CorporateRegistrationState,
        private val index: Int
) : (Any?) -> Unit {
    /**
     * The copy always starts from the captured snapshot, not from the latest state. So if two
     * setters are built from the same state and both are invoked, only the second change survives;
     * build setters from the current state. A null or mistyped p1 makes the cast throw.
     */
    override fun invoke(p1: Any?) {
        when (index) {
            // Index 0 takes a non-null PrayerTimeCity, so this setter can assign a city but never
            // clear it. Indices 1 to 11 all take Strings.
            0 -> {
                callback(
                    state.copy(
                        city = p1 as PrayerTime.PrayerTimeCity
                    )
                )
            }
            1 -> {
                callback(
                    state.copy(
                        area = p1 as String
                    )
                )
            }
            2 -> {
                callback(
                    state.copy(
                        address = p1 as String
                    )
                )
            }
            3 -> {
                callback(
                    state.copy(
                        lat = p1 as String
                    )
                )
            }
            4 -> {
                callback(
                    state.copy(
                        lon = p1 as String
                    )
                )
            }
            5 -> {
                callback(
                    state.copy(
                        coordinator1Name = p1 as String
                    )
                )
            }
            6 -> {
                callback(
                    state.copy(
                        coordinator1Mobile = p1 as String
                    )
                )
            }
            7 -> {
                callback(
                    state.copy(
                        organizationName = p1 as String
                    )
                )
            }
            8 -> {
                callback(
                    state.copy(
                        coordinator2Name = p1 as String
                    )
                )
            }
            9 -> {
                callback(
                    state.copy(
                        coordinator2Mobile = p1 as String
                    )
                )
            }
            10 -> {
                callback(
                    state.copy(
                        email = p1 as String
                    )
                )
            }
            11 -> {
                callback(
                    state.copy(
                        password = p1 as String
                    )
                )
            }
            else -> {
                // Any index outside 0 to 11, such as 12 or -1, sets repeatPassword.
                callback(
                    state.copy(
                        repeatPassword = p1 as String
                    )
                )
            }
        }
    }
}
