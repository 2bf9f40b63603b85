/*
 * Lists the surah catalog grouped by juz in a lazy column, with a sticky header for each juz and a
 * tappable row for each surah that reports that surah to the caller. The grouping is computed once
 * at file level and drives JuzPage. JuzHeader and SurahItem draw the two kinds of row, and
 * SurahItem hands its own surah to the callback on tap. Row text depends on the current language,
 * and labels come from string resources.
 */
package com.velleza.android.ui.quran

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.mirrorForRtl
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalFontSizes
import com.velleza.android.ui.theme.quranText
import com.velleza.android.util.Language
import locale.currentLanguage

/**
 * groupBy keeps the juz keys in the order they first appear in SurahCatalog.surahs, and keeps each
 * juz's surahs in catalog order, so the list follows the catalog. The map is built once when the
 * file is first loaded, not on each composition.
 */
private val surahsByJuz = SurahCatalog.surahs.groupBy { it.juz }

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun JuzPage(onRouteClick: (QuranSurah) -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The 20dp vertical content padding adds space before the first header and after the last
        // row, not between groups.
        LazyColumn(contentPadding = PaddingValues(vertical = 20.dp)) {
            // One sticky header per juz, followed by its surahs
            surahsByJuz.forEach { entry ->
                stickyHeader {
                    // Stays pinned at the top while its surahs scroll past, until the next juz
                    // header pushes it up.
                    JuzHeader(key = entry.key)
                }
                // The remembered wrapper is rebuilt only when onRouteClick changes, so rows keep
                // the same lambda instance across recompositions while the callback is unchanged.
                items(entry.value) { surah ->
                    val onRouteClick = remember(onRouteClick) {
                        { it: QuranSurah ->
                            onRouteClick(it)
                        }
                    }
                    SurahItem(it = surah, onRouteClick = onRouteClick)
                }
            }
        }
    }
}

@Composable
@JvmName("updateSurahItem") // called by the Java restart lambda
internal fun SurahItem(
    it: QuranSurah,
    onRouteClick: (QuranSurah) -> Unit
) {
    // The first padding (16dp horizontal, 4dp vertical) lies outside the clip, tap area and
    // background, so the gaps between rows do not respond to taps. The two inner paddings inset
    // the content by 20dp horizontally and 4dp vertically inside the rounded surface.
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .pointerInput(Unit) {
                // A tap anywhere inside the card sends this row's surah to the callback.
                detectTapGestures(onTap = { _ -> onRouteClick(it) })
            }
            .background(MaterialTheme.colors.surface, RoundedCornerShape(14.dp))
            .padding(4.dp)
            .padding(horizontal = 16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A 36dp rounded badge in the primary color, with the surah number centered in
            // onPrimary.
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .background(MaterialTheme.colors.primary, RoundedCornerShape(14.dp))
            ) {
                Text(
                    text = it.surahId.toString(),
                    modifier = Modifier.align(Alignment.Center),
                    color = MaterialTheme.colors.onPrimary,
                    fontSize = LocalFontSizes.current.medium
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) gives this column all the width left after the badge, the Arabic title
            // and the arrow, which pushes those last two to the end of the row.
            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .weight(1f)
            ) {
                // English shows the Latin name. Every other language shows the Arabic name, which
                // then also appears in the trailing title.
                val text = if (currentLanguage() == Language.English)
                    it.latinName
                else
                    it.arabicName
                Text(
                    text = text,
                    modifier = Modifier.padding(top = 8.dp),
                    fontSize = LocalFontSizes.current.medium
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Shows the count label, a colon and the ayah count, dimmed to 70% opacity. For
                // example, an ayahCount of 7 gives the label followed by ": 7".
                Text(
                    text = "${stringResource(id = R.string.count)}: ${it.ayahCount}",
                    color = MaterialTheme.colors.onSurface.copy(alpha = 0.7f),
                    fontSize = LocalFontSizes.current.small
                )
            }
            Text(
                text = it.arabicName,
                modifier = Modifier.padding(horizontal = 30.dp),
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.quranText.copy(fontSize = LocalFontSizes.current.large)
            )
            MyImage(
                R.drawable.ic_arrow,
                contentDescription = null,
                modifier = Modifier
                    .height(10.dp)
                    .mirrorForRtl(false),
                type = ImageType.Icon
            )
        }
    }
}

/**
 * Shows the juz label, a space and the key across the full width on the header background color.
 * For example, key "3" gives the label followed by " 3".
 */
@Composable
fun JuzHeader(key: String) {
    Text(
        text = stringResource(id = R.string.juz) + " $key",
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.headerBackground, RectangleShape)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        color = MaterialTheme.colors.primary,
        fontWeight = FontWeight.Bold
    )
}
