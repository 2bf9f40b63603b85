/*
 * A singleton of app-wide UI helpers: theme checks, vibration, screen-view analytics and no-op
 * composition logging. It also starts share and directions intents for masjids and news items and
 * supplies text selection colors. Many alias composables forward to just two functions, so screens
 * calling any of those names reach one of only two behaviours.
 */
package com.velleza.android.util

import android.content.Context
import android.content.Intent
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.velleza.android.data.entities.Masjid
import com.velleza.android.data.entities.Media
import com.velleza.android.ui.components.openGoogleMaps
import com.velleza.android.ui.nearestmasjid.ShareMasjidLocation
import locale.AppLinks

object Utils {

    /** This object, as some screens reach it. */
    val instance: Utils get() = this

    val separators = listOf(", ", "; ", ": ", " ")

    /**
     * True only for the four dark variants listed; every other AppColor counts as light.
     */
    fun isDarkTheme(myTheme: AppColor) =
        listOf(
            AppColor.DarkGreen,
            AppColor.DarkGold,
            AppColor.DarkRed,
            AppColor.DarkMonochromacy
        ).any { it == myTheme }

    /**
     * A single pulse of the given length at default amplitude; with no Vibrator service nothing
     * happens.
     */
    fun vibrate(context: Context, milliSeconds: Long) {
        context.getSystemService(Vibrator::class.java)
            ?.vibrate(
                VibrationEffect.createOneShot(
                    milliSeconds,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
    }

    /**
     * Logs a screen view under [screenName] when the screen enters composition.
     */
    @Composable
    fun TrackScreen(screenName: String) {
        // Keyed on screenName, so the event is logged once on entering composition and again only
        // when the name changes, not on every recomposition.
        LaunchedEffect(screenName) {
            Firebase.analytics.logEvent("screen_view") { param("screen_name", screenName) }
        }
    }

    /**
     * It does nothing, so every alias that forwards to it below does nothing either.
     */
    @Composable
    fun LogCompositions(msg: String) {
        // No-op.
    }

    // The other names the screens call LogCompositions and TrackScreen by.
    @Composable fun LogRecomposition(msg: String) = LogCompositions(msg)
    @Composable fun LogComposition(msg: String) = LogCompositions(msg)
    @Composable fun logComposition(msg: String) = LogCompositions(msg)
    @Composable fun LogComposable(msg: String) = LogCompositions(msg)
    @Composable fun LogMethodName(msg: String) = LogCompositions(msg)
    @Composable fun LogWithMethodName(msg: String) = LogCompositions(msg)
    @Composable fun logDebug(msg: String) = LogCompositions(msg)
    @Composable fun logd(msg: String) = LogCompositions(msg)
    @Composable fun log(msg: String) = LogCompositions(msg)
    @Composable fun loadingTag(msg: String) = LogCompositions(msg)
    @Composable fun itrace(msg: String) = LogCompositions(msg)
    @Composable fun LogScreenView(screenName: String) = TrackScreen(screenName)
    @Composable fun LogScreenName(screenName: String) = TrackScreen(screenName)
    @Composable fun TrackScreenView(screenName: String) = TrackScreen(screenName)
    @Composable fun logScreen(screenName: String) = TrackScreen(screenName)
    @Composable fun provideScreenName(screenName: String) = TrackScreen(screenName)

    /** The name of the method that called the caller. */
    fun getMethodName(): String = Thread.currentThread().stackTrace[3].methodName

    /** Makes [language] the app's language (see [AppLinks.applyLanguage]). */
    fun setLocale(context: Context, language: Language) = AppLinks.applyLanguage(context, language)

    /**
     * Builds a ShareMasjidLocation for this masjid and invokes it right away.
     */
    fun shareMasjid(context: Context, masjid: Masjid.MasjidDetails) = ShareMasjidLocation(masjid, context).invoke()

    /** Starts navigation to the masjid in Google Maps; nothing happens without its coordinates. */
    fun openDirections(context: Context, masjid: Masjid.MasjidDetails) {
        val lat = masjid.latitude ?: return
        val lon = masjid.longitude ?: return
        // Both coordinates must be present; the label passed along is the masjid name followed by
        // its area description.
        openGoogleMaps(context, lat, lon, "${masjid.lngMsjName} ${masjid.lngAreaDesc}")
    }

    /** Shares the news item's link, titled with its title. */
    fun shareNews(context: Context, news: Media.News) {
        // A missing title becomes an empty subject and an empty chooser title.
        val title = news.title ?: ""
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, "https://www.portal.example/news/${news.slug}")
        }
        context.startActivity(Intent.createChooser(intent, title))
    }

    /**
     * Provides material2 [TextSelectionColors].
     */
    @Composable
    fun textSelectionColors(): TextSelectionColors {
        // Selection handles use the theme's primary color and the selection background uses it at
        // 40% alpha, so the two follow theme changes together.
        val primaryColor = MaterialTheme.colors.primary
        return TextSelectionColors(
            handleColor = primaryColor,
            backgroundColor = primaryColor.copy(alpha = 0.4f)
        )
    }
}
