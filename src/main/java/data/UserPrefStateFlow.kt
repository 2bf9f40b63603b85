package data

import kotlinx.coroutines.flow.StateFlow

/**
 * The chosen city and emirate by name, in the app's language, that a loaded prayer day is checked
 * against; empty names until the settings and the city table are read.
 */
data class UserPrefState(val city: String = "", val emirates: String = "")

typealias UserPrefStateFlow = StateFlow<UserPrefState>
