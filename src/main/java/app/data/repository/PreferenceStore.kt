/*
 * Holds a preferences DataStore and reads its data flow once at construction.
 */
package app.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class PreferenceStore(private val dataStore: DataStore<Preferences>) {
    init {
        dataStore.data
    }
}
