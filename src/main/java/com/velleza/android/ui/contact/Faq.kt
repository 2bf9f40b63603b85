/*
 * Shows a scrollable FAQ screen. Faq picks the Arabic or English FAQ list by the current app
 * language, groups the entries by sector, and emits a sticky Header for each group followed by one
 * collapsible FaqItem per question. Header and FaqItem only take strings and hold no state of
 * their own, while the open or closed state of each answer is kept by ExpandableCard.
 */
package com.velleza.android.ui.contact

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.ExpandableCard
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.util.Language
import locale.AppLinks

/**
 * The opt-in is required for LazyColumn's stickyHeader, which keeps each sector title pinned at
 * the top while that sector's questions scroll under it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Faq(onRouteClick: (String) -> Unit) {
    // Any language other than Arabic falls back to the English list.
    val faqs = if (AppLinks.currentLanguage() == Language.Arabic) FaqData.arabicFaqs else FaqData.englishFaqs

    Box(Modifier) {
        // groupBy keeps sectors in the order they first appear in the list, and keeps the original
        // entry order inside each sector, so the data order decides the section order.
        LazyColumn {
            // One sticky header per category, followed by its questions
            faqs.groupBy { it.sector }.forEach { entry ->
                stickyHeader {
                    Header(entry.key)
                }

                // Each question is its own lazy item, so only the rows on screen are composed.
                items(entry.value) { item ->
                    FaqItem(
                        question = item.question,
                        answer = item.answer
                    )
                }
            }
        }
    }
}

/**
 * The sector key is shown exactly as given, on a full-width band in the theme's gradient start
 * colour.
 */
@Composable
fun Header(key: String) {
    Text(
        text = key, modifier = Modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.gradientStart, shape = RectangleShape)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        color = MaterialTheme.colors.primary,
        fontWeight = FontWeight.Medium
    )
}

@Composable
internal fun FaqItem(
    question: String,
    answer: String,
) {
    // Padding comes before background, so the background fills only the inset area and the 16dp
    // side margins stay outside it.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .background(MaterialTheme.colors.background, shape = FormDimens.defaultPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Cards start collapsed. weight(1f) lets the question fill the width left after the 36dp
        // icon box and the 16dp spacer, so long questions wrap instead of pushing the icon aside.
        ExpandableCard(
            header = {
                Box(
                    modifier = Modifier
                        .background(
                            MaterialTheme.colors.primary,
                            shape = RoundedCornerShape(14)
                        )
                        .size(36.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Every question uses the same icon and the same content description.
                    MyImage(
                        model = R.drawable.ic_info,
                        contentDescription = stringResource(R.string.pre_prayer_info),
                        Modifier.size(20.dp)
                    )

                }

                Spacer(Modifier.width(16.dp))

                Text(question, modifier = Modifier.weight(1f))
            },
            initiallyExpanded = false,
            content = {
                Text(
                    answer,
                    modifier = Modifier.padding(
                        start = 30.dp,
                        end = 24.dp,
                        bottom = 30.dp
                    ),
                )
            }
        )
    }
}
