package com.velleza.android.ui.hajj

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.api.CorporateSsoApi
import app.api.HajjApi
import app.api.ServiceCardApi
import app.api.SsoApi
import app.auth.data.AnalyticsLogger
import app.auth.data.SsoSessionRepository
import app.data.repository.CorporateSsoRepository
import app.data.repository.HajjRepository
import app.data.repository.RemoteConfigHelper
import app.data.repository.SettingsStore
import app.data.repository.SsoRepository
import app.data.repository.UserPreferencesStore
import app.data.repository.UserSessionRepository
import calladapter.CallAdapterFactory
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velleza.android.data.entities.Hajj
import com.velleza.android.ui.hajj.campaign.CampaignSelectionViewModel
import com.velleza.android.ui.hajj.campaign.DetailUrlLambda
import com.velleza.android.ui.hajj.card.HajjCardViewModel
import com.velleza.android.ui.hajj.card.employeeCard.EmployeeCardAction
import com.velleza.android.ui.hajj.card.employeeCard.EmployeeHajCardViewModel
import com.velleza.android.until
import config.SettingsRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.BackendStandIn
import java.io.File

/** The pilgrim's Hajj jobs (cards, campaigns, registration) through HajjRepository and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HajjPilgrimTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun end() = scope.cancel()

    private val config by lazy { RemoteConfigHelper(FirebaseRemoteConfig.getInstance().apply { setDefaultsAsync(SettingsRegistry.allDefaults) }) }
    private val data by lazy { tmp.newFolder("data") }
    private fun write(path: String, text: String) =
        File(data, "v${config.getApiVersion()}/hajj/$path").apply { parentFile!!.mkdirs() }.writeText(text)

    private class App(val hajj: HajjRepository, val settings: SettingsStore, val sso: SsoSessionRepository, val analytics: AnalyticsLogger)

    private fun <T> withApp(block: (App) -> T): T = BackendStandIn(data.toPath()).start(0).use { backend ->
        val retrofit = Retrofit.Builder().baseUrl(backend.url())
            .addCallAdapterFactory(CallAdapterFactory())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
        val settings = SettingsStore(PreferenceDataStoreFactory.create(scope = scope) { File(tmp.root, "settings.preferences_pb") }, Firebase.analytics)
        val sso = SsoSessionRepository(
            SsoRepository(settings, retrofit.create(SsoApi::class.java)),
            CorporateSsoRepository(settings, retrofit.create(CorporateSsoApi::class.java)),
            UserSessionRepository(settings, retrofit.create(ServiceCardApi::class.java)),
            UserPreferencesStore(PreferenceDataStoreFactory.create(scope = scope) { File(tmp.root, "user.preferences_pb") })
        )
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        block(App(HajjRepository(context, settings, retrofit.create(HajjApi::class.java), config), settings, sso, AnalyticsLogger(Firebase.analytics)))
    }

    @Test
    fun cardsLoadByHajjIdAndEmiratesId() {
        write("hajj-card/15.GET.json", """{"hajID":15,"hajUID":4401,"fullName":"Pilgrim","ksaPermitNo":"P-77","hajCardUrl":"https://cards.example/15"}""")
        write("employee-card/784199012345671.GET.json", """{"empAID":3,"fullName":"Guide","job":"Guide","employeeCardUrl":"https://cards.example/e3"}""")
        withApp { app ->
            val card = HajjCardViewModel(app.hajj, app.settings)
            runBlocking { card.loadCard(15) }
            assertEquals("P-77", card.card.value!!.ksaPermitNo)
            // Opening the card's page raises loading with the url; an unknown id shows no card.
            card.openUrl(card.card.value!!.hajCardUrl!!)
            assertTrue(card.loadingFlow.value)
            assertEquals("https://cards.example/15", card.urlFlow.value)
            runBlocking { card.loadCard(16) }
            assertNull(card.card.value)

            val employee = EmployeeHajCardViewModel(app.hajj, app.settings)
            runBlocking { employee.loadCard("784199012345671") }
            assertEquals("Guide", employee.card.value!!.job)
            EmployeeCardAction(1, employee, employee.card.value!!.employeeCardUrl).invoke()
            assertTrue(employee.isUrlVisible.value)
            assertEquals("https://cards.example/e3", employee.url.value)
        }
    }

    @Test
    fun campaignsLoadByFilterAndOpenTheirDetail() {
        write("package-masters.GET.json", """{"operators":[{"operatorID":3,"operatorName":"Al Noor"}],"packageNumbers":[{"packageNumberID":"7","packageNumber":"P7"}]}""")
        write("packages.GET.json", """{"pageSize":20,"totalCount":2,"data":[{"packageID":42,"hamlaName":"Al Noor"},{"packageID":43,"hamlaName":"Al Huda"}]}""")
        withApp { app ->
            val model = CampaignSelectionViewModel(app.hajj, app.analytics, app.sso)
            until { model.packagesState.value.packages.size == 2 }
            assertEquals("Al Noor", model.packagesState.value.packageMaster.operators.single().operatorName)
            // Two of two shown: no further page.
            assertFalse(model.searchState.hasMore.value)

            // Choosing an operator searches again from the first page.
            write("packages.GET.json", """{"pageSize":20,"totalCount":45,"data":[{"packageID":42,"hamlaName":"Al Noor"}]}""")
            model.onOperatorSelected(Hajj.Operator(3, "Al Noor"))
            until { model.packagesState.value.packages.size == 1 }
            assertEquals(1L, model.searchState.currentPage.value)
            assertTrue(model.searchState.hasMore.value)

            // A package opens its detail for the pilgrim.
            var route: Any? = null
            DetailUrlLambda(model.packagesState.value.packages[0], { r: Any? -> route = r }, "15").invoke()
            assertEquals("hajjcampaigndetail/42?hajid=15", route)
            model.onResetClicked()
        }
    }
}
