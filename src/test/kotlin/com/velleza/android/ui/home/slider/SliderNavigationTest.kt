/*
 * Checks SliderNavigation against the app's real navigation graph. The first test builds that
 * graph with registerNavGraph and asserts that every child route of every listed service matches
 * one of its destinations, and that each category has its own title. The second test pins the
 * route strings of single sub-menu items and of the media tabs.
 */
package com.velleza.android.ui.home.slider

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import com.velleza.android.navigation.registerNavGraph
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.junit.Test

/** The home slider: which services it lists, in which order, and where each one goes. */
@RunWith(RobolectricTestRunner::class)
class SliderNavigationTest {
    @Test
    fun everyListedServiceHasARouteAndEveryCategoryATitle() {
        val listed = SliderNavigation.sliders
        // The Compose and dialog navigators must be registered before the graph is built, because
        // its destinations are created through them.
        val nav = NavHostController(ApplicationProvider.getApplicationContext()).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
        // Every callback given to registerNavGraph is a no-op; only the destinations it adds
        // matter here.
        val graph = nav.createGraph("home") { registerNavGraph(nav, {}, { false }, {}, {}, { _, _ -> }, {}, {}, this) }
        // Quran centres come second.
        assertEquals(
            listOf(
                SliderCategory.HAJJ_UMRA, SliderCategory.QURAN_CENTERS, SliderCategory.ADHKAR, SliderCategory.MOSQUE,
                SliderCategory.WAQF, SliderCategory.KHUTBA, SliderCategory.WAHAD, SliderCategory.MEDIA_CENTER, SliderCategory.FATWA,
            ),
            listed.map { it.title },
        )
        // Each child's route must match a destination (matchRouteComprehensive returns null
        // otherwise), and the route string is the failure message.
        for (item in listed) {
            // Called only so that a category without a title throws and fails the test.
            SliderNavigation.titleResIdFor(item.title)
            // each service goes to a route of the app's navigation graph (matched as navigate matches it)
            for (child in item.children) SliderNavigation.routeFor(child.title).let { route ->
                assertTrue(route, graph.matchRouteComprehensive(route, true, false, graph) != null)
            }
        }
        // If two categories shared a title resource the set would shrink, so equal sizes mean
        // every category has its own.
        assertEquals(SliderCategory.entries.size, SliderCategory.entries.map { SliderNavigation.titleResIdFor(it) }.toSet().size)
    }

    @Test
    fun routesFollowTheSubMenuOrder() {
        assertEquals("callforfatwa", SliderNavigation.routeFor(SliderSubMenu.FATWA_CALL_FOR_FATWA))
        assertEquals("qibla", SliderNavigation.routeFor(SliderSubMenu.MOSQUE_QIBLA))
        assertEquals("prayertimes", SliderNavigation.routeFor(SliderSubMenu.MOSQUE_PRAYER_TIMES))
        // Sub-menu items with arguments get them filled in, here 0 for both the path part and the
        // mosque query.
        assertEquals("mosquefeedback/0?mosque=0", SliderNavigation.routeFor(SliderSubMenu.MOSQUE_INNOVATIVE_PLATFORM))
        assertEquals("quranregistrationtypeselection", SliderNavigation.routeFor(SliderSubMenu.QURAN_CENTER_REGISTRATION))
        // The media tabs are not in sub-menu order.
        assertEquals(
            listOf("mediacenter/0", "mediacenter/1", "mediacenter/5", "mediacenter/4", "mediacenter/3", "mediacenter/2"),
            listOf(
                SliderSubMenu.MEDIA_NEWS, SliderSubMenu.MEDIA_PHOTOS, SliderSubMenu.MEDIA_WISDOM_PLATFORM,
                SliderSubMenu.MEDIA_SOCIAL_MEDIA, SliderSubMenu.MEDIA_PUBLIATIONS, SliderSubMenu.MEDIA_VIDEOS,
            ).map { SliderNavigation.routeFor(it) },
        )
        // routeFor must return for every sub-menu entry without throwing, and there must be
        // exactly 40 entries.
        assertEquals(40, SliderSubMenu.entries.map { SliderNavigation.routeFor(it) }.size)
    }
}
