package com.velleza.android

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's resources and its libraries' resources come from one aapt run and load under Robolectric. */
@RunWith(RobolectricTestRunner::class)
class AppResourcesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun appStringsLoadByNameAndByTheNumericIdsTheCodeWrites() {
        assertEquals("Awqaf", context.getString(R.string.app_name))
        assertEquals("Notifications on for Fajr", context.getString(R.string.notification_enabled, "Fajr"))
        // AdhkarDestination names its title as 2131886135
        assertEquals(0x7f120037, R.string.adhkar_title)
        assertEquals("Adhkar", context.getString(2131886135))
    }

    @Test
    fun libraryStringsLoadWithTheIdsOfTheirOwnRClasses() {
        // read at run time, as Compose's own classes read it (a constant would be inlined here)
        val id = Class.forName("androidx.compose.ui.R\$string").getField("navigation_menu").getInt(null)
        assertEquals(R.string.navigation_menu, id)
        assertEquals("Navigation menu", context.getString(id))
    }
}
