package com.velleza.android.start

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.data.repository.DevConfigStore
import app.data.repository.PreferenceKeys
import app.data.repository.SettingsStore
import app.data.repository.UserDetailsPreferenceWriter
import app.data.repository.AuthConfigRepository
import com.velleza.android.AppComponent
import com.velleza.android.AwqafApplication
import com.velleza.android.data.entities.Sso
import com.velleza.android.util.Language
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Before the whole app's start: Firebase started as a device does, the device online (so the signed-in
 * screens show, OnlineComponent), English chosen at the language choice, and [user] signed in (as the
 * UAE PASS sign-in stores one) when given.
 */
fun prepareEnglishUser(app: AwqafApplication, user: Sso.UserDetails? = null) {
    startFirebaseAsADeviceDoes(app)
    val network = app.getSystemService(ConnectivityManager::class.java)!!
    shadowOf(network).setNetworkCapabilities(network.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    val component = app.generatedComponent() as AppComponent
    runBlocking {
        (component.settingsStoreProvider.get() as SettingsStore).setLanguage(Language.English)
        (component.devConfigRepositoryProvider.get() as DevConfigStore).dataStore.edit { it[PreferenceKeys.isLangSelected] = true }
        @Suppress("UNCHECKED_CAST")
        if (user != null) (component.authConfigRepositoryProvider.get() as AuthConfigRepository).dataStore.edit(
            UserDetailsPreferenceWriter(user, null) as suspend (MutablePreferences) -> Unit)
    }
}
