/*
 * Shows one donation project in detail and lets the user start a donation from it.
 * DonationDetailScreen, inside OnlineComponent, starts the load once and then chooses between a
 * loading indicator and DonationContent based on the collected state. DonationContent shows the
 * project's image, status and HTML description in a scrolling list. A donate button pinned below
 * the list hands the project to the caller's bottom-sheet callback.
 */
package com.velleza.android.ui.home.donation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.data.entities.Donation
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.NoData
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.HtmlText
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.home.donation.form.DonationStatus
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.util.Utils
import locale.currentLanguage as getCurrentLanguage

@Composable
fun DonationDetailScreen(
    donationId: String? = null,
    showDonationBottomSheet: (Donation.Project, Int) -> Unit,
    model: DonationDetailViewModel = hiltViewModel()
) { val methodName = Thread.currentThread().stackTrace[2].methodName; Utils.LogCompositions(methodName)

    OnlineComponent {

        // Keyed on Unit, so the load starts once when this content enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            loadDonationCoroutine(model, donationId)
        }

        val state by model.state.collectAsState()

        // The initial state is not loading and has no project, so until the load raises the flag
        // the else branch runs and shows NoData.
        when (state.isLoading) {
            true -> AwqafLoading()
            else -> DonationContent(state, showDonationBottomSheet)
        }
    }
}

@Composable
fun DonationContent(
    state: DonationDetailState,
    showDonationBottomSheet: (Donation.Project, Int) -> Unit
) {
    // Returns from the composable early, rendering only NoData, when no project is loaded.
    val project = state.donation ?: run { NoData(); return }
    val lang = getCurrentLanguage()
    GradientBackground {
        Column(Modifier.fillMaxSize()) {
            LazyColumn(Modifier.weight(1f)) {
                item {
                    // Falls back to the bundled default image when the project has none for the
                    // current language.
                    MyImage(
                        project.image(lang) ?: R.drawable.default_image,
                        contentDescription = project.title(lang),
                        Modifier.fillMaxWidth(),
                        contentScale = ContentScale.Fit
                    )
                }

                item {
                    DonationStatus(
                        project,
                        Modifier.padding(horizontal = 16.dp).padding(top = 16.dp)
                    )
                }
                item {
                    // Padding is applied twice, so the text gets 16dp top and bottom but 32dp on
                    // each side.
                    HtmlText(project.desc(lang), Modifier.padding(16.dp).padding(horizontal = 16.dp))
                }
            }
            // Sits outside the LazyColumn, which takes the remaining height through weight, so the
            // button stays visible while the list scrolls.
            FormButton(
                stringResource(R.string.donate),
                Modifier.padding(16.dp),
                onClick = { showDonationBottomSheet(project, 0) })
        }
    }
}
