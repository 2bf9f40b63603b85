/*
 * Draws the surah list screen. SurahPage hosts a padded LazyColumn filled by SurahListBuilder, and
 * each row is a SurahItem card. A card shows a number badge, a title, an ayah-count line, the
 * Arabic name and a forward arrow. Taps on a card are caught by SurahTapHandler inside
 * pointerInput, which passes the surah's book-page route to onRouteClick.
 */
package com.velleza.android.ui.quran

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.rtlMirror
import com.velleza.android.ui.theme.LocalFontSizes
import com.velleza.android.ui.theme.arabicTextStyle
import com.velleza.android.util.Language
import locale.currentLanguage

@Composable
fun SurahPage(onRouteClick: (String) -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Kind 1 takes the flat branch of SurahListBuilder, so this list has no juz headers and no
        // trailing spacer.
        LazyColumn(
            contentPadding = PaddingValues(vertical = 20.dp),
            content = SurahListBuilder(1, onRouteClick)
        )
    }
}

/**
 * Because of JvmName, JVM callers see this function as SurahItemChanged rather than SurahItem.
 */
@Composable
@JvmName("SurahItemChanged") // called by the Java restart lambda
internal fun SurahItem(surah: QuranSurah, onRouteClick: (String) -> Unit) {
    // The first padding sits outside the clipped, tappable card. The last two paddings stack
    // inside the surface colour, giving 4dp vertically and 4 + 16 = 20dp horizontally.
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .pointerInput(Unit) {
                SurahTapHandler(onRouteClick, surah)
            }
            .background(MaterialTheme.colors.surface, RoundedCornerShape(14.dp))
            .padding(4.dp)
            .padding(horizontal = 16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .background(MaterialTheme.colors.primary, RoundedCornerShape(14.dp))
            ) {
                Text(
                    text = surah.surahId.toString(),
                    modifier = Modifier.align(Alignment.Center),
                    color = MaterialTheme.colors.onPrimary,
                    fontSize = LocalFontSizes.current.body
                )
            }

            Spacer(modifier = Modifier.width(16.dp))

            // weight(1f) gives this column the row width that is left after the badge, spacer,
            // Arabic name and arrow are measured.
            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top
            ) {
                // Only English picks the Latin name. Every other language shows the Arabic name
                // here, and the same name also appears on the right.
                val titleText =
                    if (currentLanguage() == Language.English) surah.latinName else surah.arabicName
                Text(
                    text = titleText,
                    modifier = Modifier.padding(top = 8.dp),
                    fontSize = LocalFontSizes.current.body
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The resource label, a colon, then the count, so a seven-ayah surah ends in ":
                // 7".
                Text(
                    text = stringResource(R.string.string_170) + ": " + surah.ayahCount,
                    color = MaterialTheme.colors.onSurface.copy(alpha = 0.7f),
                    fontSize = LocalFontSizes.current.caption
                )
            }

            Text(
                text = surah.arabicName,
                modifier = Modifier.padding(horizontal = 30.dp),
                color = MaterialTheme.colors.primary,
                style = arabicTextStyle(MaterialTheme.typography).copy(fontSize = LocalFontSizes.current.arabic)
            )

            MyImage(
                model = R.drawable.mbl_ic_arrow_forward,
                modifier = Modifier.height(10.dp).rtlMirror(false),
                type = ImageType.Icon
            )
        }
    }
}
