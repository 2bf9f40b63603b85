/*
 * Lays out a donation project's detail as three lazy-list rows: image, status and HTML
 * description, in that order. The builder is a (LazyListScope) -> Unit, so it can be passed
 * straight in as list content. Each row is a private composable that reads the project in the
 * given language.
 */
package com.velleza.android.ui.home.donation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.HtmlText
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.home.donation.form.DonationStatus
import com.velleza.android.data.entities.Donation.Project
import com.velleza.android.util.Language

class DonationContentBuilder(
    private val project: Project,
    private val language: Language
) :
    ((LazyListScope) -> Unit) {
    override fun invoke(scope: LazyListScope) {
        scope.apply {

            item {
                donationImageItem(project, language)
            }

            item {
                donationStatusItem(project)
            }

            item {
                donationDescriptionItem(project, language)
            }


        }
    }
}

/** The project's picture, full width. */
@Composable
private fun donationImageItem(project: Project, language: Language) {
    // Falls back to the bundled default drawable when the project has no image for this language.
    MyImage(
        project.image(language) ?: R.drawable.default_image,
        contentDescription = project.title(language),
        Modifier.fillMaxWidth(),
        contentScale = ContentScale.Fit
    )
}

/** The amounts raised and targeted. */
@Composable
private fun donationStatusItem(project: Project) {
    DonationStatus(project, Modifier.padding(horizontal = 16.dp).padding(top = 16.dp))
}

/** The project's description. */
@Composable
private fun donationDescriptionItem(project: Project, language: Language) {
    // The paddings add up: 16 dp on every side plus 16 dp more horizontally gives 32 dp at the
    // sides and 16 dp above and below.
    HtmlText(project.desc(language), Modifier.padding(16.dp).padding(horizontal = 16.dp))
}
