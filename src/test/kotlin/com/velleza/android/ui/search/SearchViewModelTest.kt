/*
 * Checks SearchViewModel's filtering. Each case sets remote-config defaults and calls
 * onQueryChange with a query and the context used to read titles. It then reads query and
 * resultsFlow synchronously. Matches are destinations whose title contains the query, ignoring
 * case and surrounding spaces, minus those disabled by the DisabledServices value.
 */
package com.velleza.android.ui.search

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velleza.android.AboutDestination
import com.velleza.android.NotificationsRoute
import com.velleza.android.QuranBookRoute
import com.velleza.android.QuranRoute
import com.velleza.android.ZakatCalculatorRoute
import config.SettingsRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * FirebaseRemoteConfig.getInstance() is the one default instance, so building a second model
     * replaces the first model's defaults. The first model's checks therefore finish before the
     * second is built.
     */
    private fun model(defaults: Map<*, *>) = SearchViewModel(
        FirebaseRemoteConfig.getInstance().apply { setDefaultsAsync(defaults) },
        Firebase.analytics,
    )

    @Test
    fun queryListsTheScreensWhoseTitleHoldsItLessTheDisabledOnes() {
        // The app's remote-config defaults: "notifications" is among the disabled services.
        val model = model(SettingsRegistry.allDefaults)
        model.onQueryChange("  about ", context)
        // The query is kept exactly as typed, spaces included, even though matching ignores them.
        assertEquals("  about ", model.query.value)
        assertTrue(model.resultsFlow.value.contains(AboutDestination.INSTANCE))
        assertTrue(model.resultsFlow.value.all { context.getString(it!!.titleRes).contains("about", ignoreCase = true) })

        model.onQueryChange(context.getString(NotificationsRoute.NOTIFICATIONS.titleRes), context)
        assertFalse(model.resultsFlow.value.contains(NotificationsRoute.NOTIFICATIONS))
        // "zakatcalculator/0" is disabled, the form zakatcalculator/{page} resolves to.
        model.onQueryChange(context.getString(ZakatCalculatorRoute.instance.titleRes), context)
        // The route's placeholder is filled before the disabled list is checked, so it is the
        // resolved form that is excluded.
        assertFalse(model.resultsFlow.value.contains(ZakatCalculatorRoute.instance))

        // Enabled again when remote config disables nothing.
        val open = model(mapOf("DisabledServices_DisabledServices" to "[]"))
        open.onQueryChange(context.getString(NotificationsRoute.NOTIFICATIONS.titleRes), context)
        assertTrue(open.resultsFlow.value.contains(NotificationsRoute.NOTIFICATIONS))

        // A route whose placeholder RouteResolver does not fill (qurandetail/{id}) is left out.
        open.onQueryChange("Holy Quran", context)
        // The results must equal this exact list in this exact order, so only these two routes
        // match "Holy Quran".
        assertEquals(listOf(QuranRoute.quran, QuranBookRoute.INSTANCE), open.resultsFlow.value)

        // A blank query lists nothing.
        open.onQueryChange("   ", context)
        // Spaces alone count as blank, giving an empty list rather than every destination.
        assertTrue(open.resultsFlow.value.isEmpty())
    }
}
