package com.velleza.android.ui.home.slider

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The home slider: which services it lists, in which order, and where each one goes. */
class SliderNavigationTest {
    @Test
    fun everyListedServiceHasARouteAndEveryCategoryATitle() {
        val listed = SliderNavigation.sliders
        // Fatwa is built but not listed; Quran centres come second.
        assertEquals(
            listOf(
                SliderCategory.HAJJ_UMRA, SliderCategory.QURAN_CENTERS, SliderCategory.ADHKAR, SliderCategory.MOSQUE,
                SliderCategory.WAQF, SliderCategory.KHUTBA, SliderCategory.WAHAD, SliderCategory.MEDIA_CENTER,
            ),
            listed.map { it.title },
        )
        for (item in listed) {
            SliderNavigation.titleResIdFor(item.title)
            for (child in item.children) assertFalse(SliderNavigation.routeFor(child.title).isBlank())
        }
        assertEquals(SliderCategory.entries.size, SliderCategory.entries.map { SliderNavigation.titleResIdFor(it) }.toSet().size)
    }

    @Test
    fun routesFollowTheSubMenuOrder() {
        assertEquals("callforfatwa", SliderNavigation.routeFor(SliderSubMenu.FATWA_CALL_FOR_FATWA))
        assertEquals("qibla", SliderNavigation.routeFor(SliderSubMenu.MOSQUE_QIBLA))
        assertEquals("prayertimes", SliderNavigation.routeFor(SliderSubMenu.MOSQUE_PRAYER_TIMES))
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
        assertEquals(40, SliderSubMenu.entries.map { SliderNavigation.routeFor(it) }.size)
    }
}
