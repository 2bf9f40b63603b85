/*
 * Lists every mosque lesson as a tappable row with an icon, a title in the current language and a
 * favourite toggle, and opens the lesson's PDF in a full-width dialog when its row is tapped. A
 * tap writes the PDF address and the visibility flag into the view model's mutable flows. The
 * screen collects the matching read-only flows, and a change in them recomposes it to show
 * PreviewPage. Closing the preview or dismissing the dialog only clears the flag, so the last
 * address stays stored until the next tap replaces it.
 */
package com.velleza.android.ui.mosquelesson

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.ui.components.FavIcon
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.form.roundedShape
import com.velleza.android.ui.preview.PreviewPage
import com.velleza.android.util.Language
import locale.currentLanguage

@Composable
fun MosqueLessonScreen(
    lessonNumber: Int? = null,
    onRouteClick: (String) -> Unit,
    model: MosqueLessonViewModel = hiltViewModel()
) {

    // The language is read on each composition and sets both the row titles and the language
    // segment of the PDF address.
    val language = currentLanguage()
    // Collecting these turns each flow update from the row callbacks into a recomposition that
    // shows or hides the dialog below.
    val showDialog by model.showDialogState.collectAsState()
    val dialogMessage by model.dialogMessageState.collectAsState()

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        GradientBackground(modifier = Modifier.fillMaxSize())
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LazyColumn(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
            ) {
                // Each lesson gets one row followed by a 16 dp gap, so the last row also has a gap
                // beneath it.
                items(MosqueLesson.lessons as List<MosqueLesson>) { item ->
                    ArchiveItem(item, language) {
                        // Open the selected lesson's PDF (by language and file name) in the preview dialog
                        model.dialogMessage.value = "https://docs.example/Documents/MosqueLesson/" + language.code + "/" + item.fileName + ".pdf"
                        model.showDialog.value = true
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }

    // The dialog needs both the flag and a non-blank address, so a blank address leaves showDialog
    // true but shows nothing.
    if (showDialog && !dialogMessage.isNullOrBlank()) {
        Dialog(
            onDismissRequest = { model.showDialog.value = false },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            PreviewPage(dialogMessage) {
                model.showDialog.value = false
            }
        }
    }


}

@Composable
internal fun ArchiveItem(
    item: MosqueLesson,
    language: Language,
    onSelectionChange: () -> Unit
) {
    // The favourite state lives only in this row's composition: it starts false each time the row
    // enters composition and is not written to the view model or the lesson.
    var isFav by remember { mutableStateOf(false) }
    // The clip comes before clickable so the press ripple stays inside the rounded shape, and the
    // padding comes after the background so the surface colour fills the whole width, including
    // the 20 dp start inset.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .clip(roundedShape)
            .clickable(onClick= onSelectionChange)
            .background(MaterialTheme.colors.surface, roundedShape)
            .fillMaxWidth()
            .padding(start = 20.dp)

    ) {

        MyImage(
            model = R.drawable.quran_archive_icon,
            contentDescription = if (language == Language.AR) item.titleAr else item.titleEn,
            modifier = Modifier.padding(vertical = 16.dp)
        )
        Spacer(modifier = Modifier.width(20.dp))
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = if (language == Language.AR) item.titleAr else item.titleEn,
                modifier = Modifier.padding(vertical = 12.dp),
                fontWeight = FontWeight.Bold
            )
            FavIcon(
                isFav = isFav,
                modifier = Modifier.align(Alignment.Start)
            ) {
                isFav = it
            }
            Spacer(modifier = Modifier.height(20.dp))
        }

    }
}
