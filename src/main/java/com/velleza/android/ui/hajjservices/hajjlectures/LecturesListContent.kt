/*
 * Builds the lazy-list rows for one preaching program: a header with icon and title, a row with
 * the program's time and location, a spacer, and, in Arabic only, one text row per content entry.
 * LecturesListContent is a function object that takes a LazyListScope, so a LazyColumn can pass it
 * as its content block. The language for the time and content rows is fixed when the object is
 * built. HajjServiceHeaderWithImage instead picks its title language from AppLinks.language() at
 * composition time.
 */
package com.velleza.android.ui.hajjservices.hajjlectures

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.util.Language
import locale.AppLinks

/**
 * Captures the language and the program once, so a new instance is needed before the list can show
 * a different language or program.
 */
internal class LecturesListContent(
    private val language : Language,
    private val content : PreachingProgram,
) : (LazyListScope) -> Unit {
    /**
     * Adds rows in a fixed order. Each item call adds one row, and itemsIndexed adds one row per
     * content entry.
     */
    override operator fun invoke(scope: LazyListScope) {
        with(scope) {
            item {
                HajjServiceHeaderWithImage(
                    modifier = Modifier
                        .padding(24.dp)
                        .fillMaxWidth(), titleId = content.title,
                    titleEn = content.titleEn
                )
            }
            item {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 24.dp, vertical = 4.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Icon(
                        modifier = Modifier
                            .padding(0.dp)
                            .size(14.dp),
                        painter = painterResource(id = R.drawable.ic_hajj_lectures),
                        contentDescription = ""
                    )
                    // The time text follows the captured language: Arabic shows content.time, and
                    // any other language shows content.timeEn.
                    Text(
                        modifier = Modifier.padding(
                            start = 6.dp, end = 6.dp, top = 0.dp, bottom = 0.dp
                        ),
                        text = if (language == Language.Arabic) content.time else content.timeEn,
                        style = MaterialTheme.typography.subtitle2,
                    )
                    Icon(
                        modifier = Modifier
                            .padding(0.dp)
                            .size(14.dp),
                        painter = painterResource(id = R.drawable.ic_hajj_lectures),
                        contentDescription = ""
                    )
                    // The location is shown as stored in every language, because the program has
                    // no separate English location field.
                    Text(
                        modifier = Modifier.padding(
                            start = 6.dp, end = 6.dp, top = 0.dp, bottom = 0.dp
                        ),
                        text = content.location,
                        style = MaterialTheme.typography.subtitle2,
                    )
                }
            }
            item {
                // Padding of 20.dp on an empty Spacer gives it 40.dp of height and width, which
                // separates the summary row from the content rows.
                Spacer(modifier = Modifier.padding(20.dp))

            }
            // For any language other than Arabic no content rows are added, so the list ends after
            // the spacer.
            if (language == Language.Arabic) {
                // Shadows the program with its content list. Inside this block, content means the
                // List<Any>.
                val content = content.content
                itemsIndexed(items = content,
                    itemContent = { _, item ->
                        Text(text = item.toString(), modifier = Modifier.padding(24.dp))
                    })
            }
        }
    }
}

/** A program's header: the lectures picture over its title in the app's language. */
@Composable
internal fun HajjServiceHeaderWithImage(modifier: Modifier = Modifier, titleId: String, titleEn: String) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(
            modifier = Modifier.size(48.dp),
            painter = painterResource(id = R.drawable.ic_hajj_lectures),
            contentDescription = null
        )
        // The title language comes from the app-wide setting, not from a parameter. It can
        // therefore differ from the language that LecturesListContent captured.
        Text(
            text = if (AppLinks.language() == Language.Arabic) titleId else titleEn,
            style = MaterialTheme.typography.h6,
            textAlign = TextAlign.Center
        )
    }
}

