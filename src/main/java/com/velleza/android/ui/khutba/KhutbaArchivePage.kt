/*
 * Renders a scrollable archive of khutba entries for a chosen year and month, with a year/month
 * rail above a list of cards or an empty-state placeholder. KhutbaArchivePage reports the selected
 * period through onYearAndMonthChange and draws one ArchiveItem per entry in the list it is given.
 * Every navigation action in an ArchiveItem builds its route with buildKhutbaDetailRoute and
 * passes it to onRouteClick.
 */
package com.velleza.android.ui.khutba

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velleza.android.data.entities.Khutba
import com.velleza.android.ui.components.FavIcon
import com.velleza.android.ui.components.NoData
import com.velleza.android.ui.components.YearAndMonthRail
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.util.Language
import com.velleza.android.util.Utils
import locale.AppLinks
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@Composable
fun KhutbaArchivePage(
    year: Int,
    month: Int,
    list: List<Khutba.KhutbaArchive> = listOf(),
    onYearAndMonthChange: (year: Int, month: Int) -> Unit,
    onRouteClick: (String) -> Unit
) {
    // Passes a method name taken from the current thread's stack trace to the composition logger,
    // so each recomposition of this page is logged under that name.
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)

    // Keyed on year and month, so the callback runs on first composition and again whenever either
    // value changes, not on every recomposition.
    LaunchedEffect(year, month) {
        onYearAndMonthChange(year, month)
    }

    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The rail reports the user's picks through the same callback the effect uses, so a new
        // year or month comes back here as new arguments.
        YearAndMonthRail(
            year,
            month,
            onChange = onYearAndMonthChange
        )

        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            // An empty list, including the default listOf(), shows the NoData placeholder instead
            // of cards.
            if (list.isEmpty()) {
                NoData(
                    modifier = Modifier.fillMaxSize()
                )
            } else {
                list.forEach {
                    ArchiveItem(it, onRouteClick = onRouteClick)
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }
}

@Composable
fun ArchiveItem(
    archive: Khutba.KhutbaArchive,
    onRouteClick: (String) -> Unit
) {
    // This value serves as the shape for both the clip and the background below, so the click
    // ripple and the surface share the same outline.
    val shape = FormDimens.defaultPadding
    val clickMod = Modifier
        .clip(shape)

    // A value such as "2024-03-15T00:00:00" parses to 2024-03-15. A null, blank or differently
    // shaped string, or any parse exception, yields null.
    val date = runCatching {
        archive.khutbaDate?.takeIf { it.isNotBlank() }
            ?.let {
                LocalDate.parse(
                    it,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00")
                )
            }
    }.getOrElse { null }

    // If parsing worked, the date shows as "15 Mar 2024", with the month abbreviation taken from
    // the default locale; otherwise the raw khutbaDate text is shown.
    val displayDate = date?.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
        ?: archive.khutbaDate

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = clickMod
            .clickable {
                // Tapping the card opens the English detail route. A null referenceId returns from
                // the lambda, so the tap does nothing.
                onRouteClick(
                    buildKhutbaDetailRoute(
                        archive.referenceId ?: return@clickable,
                        "en"
                    )
                )
            }
            .background(MaterialTheme.colors.surface, shape)
            .fillMaxWidth()
            .padding(start = 20.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                displayDate,
                color = MaterialTheme.colors.onSurface,
                fontSize = LocalAppTypography.current.dateFontSize,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.weight(1f))
            // The favourite flag lives only in this composition. It starts as false each time the
            // item enters composition and is never read from or written to the archive.
            var isFavorite by remember {
                mutableStateOf(false)
            }
            FavIcon(isFavorite) {
                isFavorite = it
            }
        }
        Text(
            modifier = Modifier.padding(vertical = 12.dp),
            text = if (AppLinks.currentLanguage() == Language.Arabic || archive.titleEn.isBlank()) archive.titleAr
                else archive.titleEn,
            fontWeight = FontWeight.Medium
        )

        Row(
            verticalAlignment = Alignment.Top
        ) {
            // The three buttons differ only in their label and language code ("en", "ar", "ur").
            // Each one skips navigation when referenceId is null.
            Button(
                onClick = { onRouteClick(buildKhutbaDetailRoute(archive.referenceId ?: return@Button, "en")) },
                modifier = Modifier,
                colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary),
                elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
                shape = RoundedCornerShape(5.dp)
            ) {
                KhutbaEnglishButtonLabel()
            }

            Spacer(modifier = Modifier.width(10.dp))

            Button(
                onClick = { onRouteClick(buildKhutbaDetailRoute(archive.referenceId ?: return@Button, "ar")) },
                modifier = Modifier,
                colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary),
                elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
                shape = RoundedCornerShape(5.dp)
            ) {
                KhutbaArabicButtonLabel()
            }

            Spacer(modifier = Modifier.width(10.dp))

            Button(
                onClick = { onRouteClick(buildKhutbaDetailRoute(archive.referenceId ?: return@Button, "ur")) },
                modifier = Modifier,
                colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary),
                elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
                shape = RoundedCornerShape(5.dp)
            ) {
                KhutbaUrduButtonLabel()
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * Builds a detail route such as "khutbadetail/42?lang=ur" for id 42 and lang "ur". The language
 * code is inserted as given, without any escaping.
 */
fun buildKhutbaDetailRoute(
    id: Long,
    lang: String
): String {
    return "khutbadetail/$id?lang=$lang"
}
