/*
 * Renders home-screen widgets that show one day's prayer times with Jetpack Glance. Each widget's
 * provideGlance pulls a settings store and a prayer-time sync object from the Hilt application
 * graph, reads the settings, and loads the day for LocalDate.now() before calling provideContent.
 * NextPrayerWidget chooses a colour palette from the theme setting and draws PrayerWidgetContent.
 * That content lays out a header plus one PrayerRowItem per prayer, bolding and marking the next
 * one, and any tap runs launchPrayerScreen to open MainActivity through a back stack. PrayerWidget
 * declares three responsive sizes and passes the language setting to ProvideGlanceContent.
 */
package com.velleza.android.widget

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.Visibility
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.visibility
import androidx.glance.LocalContext

import com.velleza.android.AppComponent
import com.velleza.android.MainActivity
import com.velleza.android.R
import com.velleza.android.ui.prayertimes.PrayerTimeDetails
import com.velleza.android.ui.theme.DarkColorProviders
import com.velleza.android.ui.theme.DefaultColorProviders
import com.velleza.android.ui.theme.HighContrastColorProviders
import com.velleza.android.ui.theme.LightColorProviders
import com.velleza.android.util.PrayerName

import dagger.hilt.android.EntryPointAccessors

import app.auth.data.PrayerTimeSync as PrayerTimesRepository
import app.data.repository.SettingsStore as SettingsRepository

import androidx.compose.ui.unit.DpSize
import dagger.hilt.EntryPoints
import com.velleza.android.AppComponent as ViewModelComponentImpl
import app.data.repository.SettingsStore as UserPrefRepository
import app.auth.data.PrayerTimeSync
import dagger.hilt.android.internal.Contexts
import java.time.LocalDate

/**
 * Widget with a fixed single size whose data is read once per provideGlance call, before
 * provideContent, so the composition works from those loaded values.
 */
class NextPrayerWidget : GlanceAppWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // The application context is used so the Hilt lookup reaches the application graph; if it
        // is null, an IllegalStateException with no message is thrown.
        val appCtx = context.applicationContext ?: throw IllegalStateException()
        // The entry point is backed by the application component, whose providers are read directly
        val deps = EntryPointAccessors.fromApplication(
            appCtx, NextPrayerWidgetEntryPoint::class.java
        ) as AppComponent
        // Each provider is read once here, and the casts throw ClassCastException if the bound
        // types differ.
        val settingsRepository = deps.settingsStoreProvider.get() as SettingsRepository
        val prayerTimesRepository = deps.prayerTimeSyncProvider.get() as PrayerTimesRepository
        val appearance = settingsRepository.getSettings().theme
        // This result may be null, in which case the content below draws nothing inside the theme.
        val strings = prayerTimesRepository.loadPrayerDay(LocalDate.now())
        // Widget palette chosen by the position of the selected app colour
        val colors = when (appearance.ordinal) {
            // Ordinal 3 has no branch and, like any ordinal above 8, falls to the light palette;
            // for example, ordinal 5 gives the dark palette, and ordinals 7 and 8 give the default
            // one.
            0 -> LightColorProviders.colors
            1 -> DarkColorProviders.colors
            2 -> HighContrastColorProviders.colors
            4 -> LightColorProviders.colors
            5 -> DarkColorProviders.colors
            6 -> HighContrastColorProviders.colors
            7 -> DefaultColorProviders.colors
            8 -> DefaultColorProviders.colors
            else -> LightColorProviders.colors
        }
        provideContent {
            GlanceTheme(colors = colors) {
                // SizeMode.Single is passed whatever the widget's real size, and the click lambda
                // captures the context given to provideGlance.
                strings?.let { PrayerWidgetContent(it, SizeMode.Single) { launchPrayerScreen(context) } }
            }
        }
    }
}

/**
 * Draws the widget body from one PrayerTimeDetails: a header with logo, Hijri date and city, then
 * six prayer rows whose highlight follows nextPrayerName. currentMode is only forwarded to each
 * row.
 */
@Composable
internal fun PrayerWidgetContent(
    strings: PrayerTimeDetails,
    currentMode: SizeMode,
    launchPrayerScreen: () -> Unit
) {
    val context = LocalContext.current

    // The surface colour is resolved against the current context and set to 70% opacity, and the
    // whole column is the tap target, so a tap anywhere runs launchPrayerScreen.
    Column(
        modifier = GlanceModifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .background(GlanceTheme.colors.surface.getColor(context).copy(alpha = 0.7f))
            .clickable { launchPrayerScreen() },
        verticalAlignment = Alignment.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = GlanceModifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                provider = ImageProvider(R.drawable.ic_logo),
                modifier = GlanceModifier.padding(8.dp)
                    .size(52.dp),
                contentDescription = null)
            Column(
                modifier = GlanceModifier.padding(horizontal = 8.dp)
            ) {
                // hijriDateLang is destructured into its first two components and shown on one
                // line as day then month.
                strings.hijriDateLang.let { (day, month) ->
                    Text(
                        "$day $month",
                        style = TextStyle(
                            color = GlanceTheme.colors.onSurface,
                            fontWeight = FontWeight.Bold
                        ),
                        maxLines = 1)
                }
                Text(
                    strings.city,
                    style = TextStyle(color = GlanceTheme.colors.onSurface),
                    maxLines = 1)
            }
        }
        // At most one row is highlighted: the one whose PrayerName equals nextPrayerName, and none
        // if it matches no value below.
        val next = strings.nextPrayerName
        PrayerRowItem(
            context.getString(R.string.fajr), strings.formatTime(strings.fajr),
            next == PrayerName.Fajr, currentMode
        )
        PrayerRowItem(
            context.getString(R.string.shurooq), strings.formatTime(strings.shurooq),
            next == PrayerName.Shurooq, currentMode
        )
        PrayerRowItem(
            context.getString(R.string.dhUhr), strings.formatTime(strings.dhuhr),
            next == PrayerName.Dhuhr, currentMode
        )
        PrayerRowItem(
            context.getString(R.string.asr), strings.formatTime(strings.asr),
            next == PrayerName.Asr, currentMode
        )
        PrayerRowItem(
            context.getString(R.string.magrib), strings.formatTime(strings.magrib),
            next == PrayerName.Magrib, currentMode
        )
        PrayerRowItem(
            context.getString(R.string.esha), strings.formatTime(strings.isha),
            next == PrayerName.Isha, currentMode
        )
    }
}

/**
 * Draws one label and time row, where selected shows the highlight icon and bolds both texts.
 */
@Composable
@JvmName("PrayerRowItemRestart") // callable from the Java restart lambda
internal fun PrayerRowItem(label: String, value: String, selected: Boolean = false, currentMode: SizeMode) {
    Row(
        modifier = GlanceModifier
            .fillMaxWidth()
    ) {
        val weightModifier = GlanceModifier.defaultWeight()
        val context = LocalContext.current
        // Hiding the icon with Invisible rather than Gone keeps its 14dp slot in every row, so
        // labels line up whether or not a row is highlighted.
        Image(
            provider = ImageProvider(R.drawable.ic_highlight),
            contentDescription = context.getString(
                R.string.content_description_next_prayer
            ),
            modifier = GlanceModifier
                .size(14.dp)
                .padding(top = 4.dp)
                .visibility(if (selected) Visibility.Visible else Visibility.Invisible)
        )
        // The label and value each take a default weight, so they split the remaining width
        // equally, with the label aligned to the start and the value to the end.
        Text(
            text = label,
            style = TextStyle(
                color = GlanceTheme.colors.onSurface,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                textAlign = TextAlign.Start
            ),
            modifier = weightModifier.defaultWeight()
        )
        Text(
            text = value,
            style = TextStyle(
                color = GlanceTheme.colors.onSurface,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                textAlign = TextAlign.End
            ),
            modifier = weightModifier.defaultWeight()
        )
    }
}

/**
 * Opens MainActivity on the prayer deep-link URI by sending a PendingIntent built from a synthetic
 * back stack; if no PendingIntent is produced, it returns without sending.
 */
fun launchPrayerScreen(context: Context) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("awqafapp://prayer"), context, MainActivity::class.java)
    // addNextIntentWithParentStack adds MainActivity's declared parent activities so back
    // navigation passes through them. Request code 0 with FLAG_UPDATE_CURRENT reuses one
    // PendingIntent across calls, and FLAG_IMMUTABLE meets the Android 12+ rule that mutability be
    // declared.
    val pendingIntent = TaskStackBuilder.create(context).run {
        addNextIntentWithParentStack(intent)
        getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    } ?: return
    pendingIntent.send()
}

class PrayerWidget : GlanceAppWidget() {

    /**
     * In responsive mode, Glance composes the content once for each declared size that fits the
     * host's bounds.
     */
    override val sizeMode = SizeMode.Responsive(
        setOf(SMALL_SIZE, WIDE_SIZE, LARGE_SIZE)
    )

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val scopeContext = context.applicationContext ?: throw IllegalStateException()
        // The entry point is resolved straight to the generated component, whose providers are read directly
        val hiltEntryPoint = EntryPoints.get(
            Contexts.getApplication(scopeContext.applicationContext),
            PrayerWidgetEntryPoint::class.java
        ) as ViewModelComponentImpl
        val prefs = hiltEntryPoint.settingsStoreProvider.get() as UserPrefRepository
        val prayerTimeSync = hiltEntryPoint.prayerTimeSyncProvider.get() as PrayerTimeSync
        // Only the first component of the settings object is taken, through destructuring.
        val (language) = prefs.getSettings()
        val now = LocalDate.now()
        // Today's date comes from the system default clock and zone, and the loaded day is passed
        // on without a null check.
        val prayerTimes = prayerTimeSync.loadPrayerDay(now)

        // ProvideGlanceContent receives the provideContent receiver and the context, and whatever
        // it returns is invoked immediately inside the composition.
        provideContent {
            ProvideGlanceContent(
                language,
                prayerTimes,
                this,
                context
            )()
        }
    }

    companion object {
        /**
         * Width by height in dp: small is 100×100, wide is 250×100 and large is 250×250.
         */
        val SMALL_SIZE = DpSize(100.dp, 100.dp)
        val WIDE_SIZE = DpSize(250.dp, 100.dp)
        val LARGE_SIZE = DpSize(250.dp, 250.dp)
    }
}
