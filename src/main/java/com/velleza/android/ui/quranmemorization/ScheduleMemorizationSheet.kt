/*
 * Builds the bottom-sheet form for choosing a Quran memorization range, with a start and an end
 * position that are each a surah plus an aya number. ScheduleMemorizationSheet only hosts the
 * content it is given inside a modal sheet, and ScheduleForm lays out the title, the two selectors
 * and the schedule button. The form holds no selection of its own: values arrive as parameters and
 * every pick goes back out through the setter callbacks. The display therefore changes only after
 * the caller updates its state and recomposes. SurahAyaSelector pairs a SurahField with an
 * AyaField and derives the aya choices from the chosen surah's ayahCount.
 */
package com.velleza.android.ui.quranmemorization

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.quran.QuranSurah
import com.velleza.android.ui.quran.SurahCatalog
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.ui.theme.LocalAwqafColors
import com.velleza.android.util.Language
import locale.currentLanguage

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ScheduleMemorizationSheet(
    sheetState: ModalBottomSheetState,
    onRouteClick: (String) -> Unit,
    onDismiss: () -> Unit,
    sheetContent: @Composable () -> Unit
) {
    // Whether the sheet is shown is driven entirely by sheetState. The layout's own content is
    // empty, so only the sheet and its 80%-opaque black scrim are drawn here.
    ModalBottomSheetLayout(
        sheetContent = { sheetContent() },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        scrimColor = Color.Black.copy(alpha = 0.8f),
        content = {}
    )
}

/**
 * Stateless form: the four positions may each be null, and selections are reported only through
 * the matching setter, never stored locally.
 */
@Composable
fun ScheduleForm(
    startSurahId: Int?,
    startAyaNumber: Int?,
    endSurahId: Int?,
    endAyaNumber: Int?,
    setStartSurahId: (Int) -> Unit,
    setStartAyaNumber: (Int) -> Unit,
    setEndSurahId: (Int) -> Unit,
    setEndAyaNumber: (Int) -> Unit,
    onSchedule: (Any?) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = buildAnnotatedString {
                // Only the first string resource is drawn in the theme's primary colour; the
                // second is appended in the default onSurface colour.
                withStyle(SpanStyle(color = MaterialTheme.colors.primary)) {
                    append(stringResource(2131887094))
                }
                // The leading space separates the coloured part from the plain part so the two
                // read as one title.
                append(" " + stringResource(2131886778))
            },
            color = MaterialTheme.colors.onSurface,
            fontSize = LocalAppTypography.current.titleSize,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(2131887195),
            modifier = Modifier.padding(top = 22.dp, bottom = 9.dp),
            fontWeight = FontWeight.Medium
        )
        // The start selector is wired only to the start setters and the end selector only to the
        // end setters, so both ends can be chosen independently.
        SurahAyaSelector(
            startSurahId,
            startAyaNumber,
            { setStartSurahId(it) },
            { setStartAyaNumber(it) }
        )
        Text(
            text = stringResource(2131887194),
            modifier = Modifier.padding(top = 22.dp, bottom = 9.dp),
            fontWeight = FontWeight.Medium
        )
        SurahAyaSelector(
            endSurahId,
            endAyaNumber,
            { setEndSurahId(it) },
            { setEndAyaNumber(it) }
        )
        Text(
            text = stringResource(2131887096),
            modifier = Modifier.padding(top = 22.dp, bottom = 9.dp),
            fontWeight = FontWeight.Medium
        )
        // The button label reuses the same resource as the coloured title part. The click passes
        // null to onSchedule rather than any of the selected values.
        FormButton(stringResource(2131887094), onClick = { onSchedule(null) })
    }
}

/**
 * Recomputes selectedSurah only when surahId changes, because remember is keyed on it; aya changes
 * alone do not trigger a lookup.
 */
@Composable
fun SurahAyaSelector(
    surahId: Int?,
    ayaNumber: Int?,
    setSurahId: (Int) -> Unit,
    setAyaNumber: (Int) -> Unit
) {
    // Falls back to the first surah when no matching id is given
    val selectedSurah by remember(surahId) {
        // first() throws on an empty list, so SurahCatalog.surahs must contain at least one surah.
        mutableStateOf(
            SurahCatalog.surahs.firstOrNull { it.surahId == surahId } ?: SurahCatalog.surahs.first()
        )
    }
    Row {
        SurahField(
            SurahCatalog.surahs,
            selectedSurah,
            onSelected = { setSurahId(it.surahId) },
            modifier = Modifier.weight(1f)
        )
        // Padding of 10.dp on each side of an empty Spacer yields a 20.dp gap, and both fields
        // take equal shares of the remaining row width via weight(1f).
        Spacer(Modifier.padding(10.dp))
        // The aya choices run from 1 to the surah's ayahCount; for example, an ayahCount of 7
        // gives [1, 2, 3, 4, 5, 6, 7].
        AyaField(
            (1..selectedSurah.ayahCount).toList(),
            ayaNumber,
            { setAyaNumber(it) },
            Modifier.weight(1f)
        )
    }
}

@Composable
fun SurahField(
    list: List<QuranSurah>,
    selected: QuranSurah?,
    language: Language = currentLanguage(),
    onSelected: (QuranSurah) -> Unit,
    modifier: Modifier = Modifier
) {
    // Expansion is local to each field instance, so opening one dropdown does not affect any
    // other. The button toggles it, and both dismissing the menu and picking an item reset it to
    // false.
    var expanded by remember { mutableStateOf(false) }
    Box(modifier = modifier) {
        Button(
            onClick = { expanded = !expanded },
            modifier = Modifier
                .fillMaxWidth()
                .clip(FormDimens.fieldShape),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = LocalAwqafColors.current.buttonBackground,
                contentColor = LocalAwqafColors.current.buttonContent,
                disabledContentColor = LocalAwqafColors.current.buttonContent.copy(alpha = 0.7f)
            )
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Arabic shows arabicName and every other language shows latinName. The language
                // defaults to currentLanguage() at composition time.
                val name = when (language) {
                    Language.ARABIC -> selected?.arabicName
                    else -> selected?.latinName
                }
                // A null selection renders blank text. SurahAyaSelector always passes a surah, so
                // that case only arises for other callers.
                Text(name ?: "", modifier = Modifier.padding(vertical = 10.dp))
                // Crossfade animates between the up and down arrow as expanded flips, instead of
                // swapping the icon instantly.
                Crossfade(targetState = expanded) { isExpanded ->
                    Icon(
                        imageVector = if (isExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                        contentDescription = null
                    )
                }
            }
        }
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            for (surah in list) {
                // The menu reports the pick and closes, but the button label changes only once the
                // caller feeds the new surah back in as selected.
                DropdownMenuItem(onClick = {
                    onSelected(surah)
                    expanded = false
                }) {
                    Text(
                        when (language) {
                            Language.ARABIC -> surah.arabicName
                            else -> surah.latinName
                        }
                    )
                }
            }
        }
    }
}

@Composable
fun AyaField(
    list: List<Int>,
    selected: Int?,
    onSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // AyaField mirrors SurahField's toggle-and-dismiss behaviour, but its items are plain
    // integers.
    var expanded by remember { mutableStateOf(false) }
    Box(modifier = modifier) {
        Button(
            onClick = { expanded = !expanded },
            modifier = Modifier
                .fillMaxWidth()
                .clip(FormDimens.fieldShape),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = LocalAwqafColors.current.buttonBackground,
                contentColor = LocalAwqafColors.current.buttonContent,
                disabledContentColor = LocalAwqafColors.current.buttonContent.copy(alpha = 0.7f)
            )
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When no aya is chosen, the literal "Aya" is shown as a placeholder rather than a
                // number.
                Text(selected?.toString() ?: "Aya", modifier = Modifier.padding(vertical = 10.dp))
                Crossfade(targetState = expanded) { isExpanded ->
                    Icon(
                        imageVector = if (isExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                        contentDescription = null
                    )
                }
            }
        }
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            for (number in list) {
                // Each item hands its number to onSelected and then closes the menu, in that
                // order, within the same click handler.
                DropdownMenuItem(onClick = {
                    onSelected(number)
                    expanded = false
                }) {
                    Text(number.toString())
                }
            }
        }
    }
}
