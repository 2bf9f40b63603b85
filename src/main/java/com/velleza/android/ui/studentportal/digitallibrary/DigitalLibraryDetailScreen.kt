/*
 * Shows the items of one digital library folder to a signed-in student. The screen turns the
 * folder id into a number, waits for the auth check, and then asks the view model to load that
 * folder. The content composable redraws from the view model's state flow and shows a loading
 * indicator, a list of items or a no-data placeholder. Tapping an item asks the view model to open
 * a preview. The dialog appears only while the state marks the preview as open and holds a
 * non-blank URL, and closing it calls back into the view model.
 */
package com.velleza.android.ui.studentportal.digitallibrary

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.ui.base.AppBarState
import com.velleza.android.data.entities.StudentPortal
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.NoData
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.login.authcheck.AuthCheck
import com.velleza.android.ui.preview.PreviewPage
import com.velleza.android.util.Utils

@Composable
fun DigitalLibraryDetailContent(
    viewModel: DigitalLibraryDetailViewModel
) {

    // collectAsState recomposes this composable whenever the view model emits new state, and every
    // branch below reads from this one snapshot.
    val state by viewModel.state.collectAsState()
    val folderDetails = state.folderDetails

    Column {
        if (state.isLoading) {
            AwqafLoading()
        } else {

            // A null list and an empty list both fall through to NoData, so a folder with nothing
            // in it looks the same as a load that returned nothing.
            if (!folderDetails.isNullOrEmpty()) {
                LazyColumn(
                    modifier = Modifier.fillMaxHeight(),
                    contentPadding = PaddingValues(16.dp)
                ) {
                    items(folderDetails) { details ->
                        LibraryItem(details) { libraryDetail ->
                            viewModel.showPreview(libraryDetail)
                        }
                    }
                }
            } else {
                NoData()
            }
        }

        // The dialog needs both the open flag and a non-blank URL. If the flag is true but the URL
        // is null or blank, nothing is drawn and the flag stays set.
        if (state.isPreviewOpen) {
            state.previewUrl?.takeIf { it.isNotBlank() }?.let {
                PreviewDialog(it, viewModel::hidePreview)
            }
        }
    }
}

@Composable
fun DigitalLibraryDetailScreen(
    folderId: String?,
    title: String?,
    onComposing: (AppBarState) -> Unit,
    onRouteClick: (String) -> Unit,
    goBack: () -> Unit,
    model: DigitalLibraryDetailViewModel = hiltViewModel()
) {

    // Logs which composable is being composed
    Utils.LogComposition(Thread.currentThread().stackTrace[2].methodName)

    // A missing or non-numeric id, such as null or "abc", becomes 0, and 0 is still passed to
    // loadPage.
    val folderIdInt: Int = folderId?.toIntOrNull() ?: 0

    // The content lambda, and so the load below, runs only when AuthCheck composes its content.
    AuthCheck(
        "studentdashboard",
        onComposing,
        onRouteClick,
        goBack
    ) { ssoUser ->

        LaunchedEffect(folderIdInt) {
            // The effect is keyed on the folder id, so the load runs once per id and not on every
            // recomposition. A new id cancels the running effect and starts it again.
            model.loadPage(folderIdInt)
        }

        DigitalLibraryDetailContent(model)
    }
}

@Composable
fun LibraryItem(libraryDetail: StudentPortal.LibraryDetails, onClick: (StudentPortal.LibraryDetails) -> Unit) {

    // Modifier order matters here. The 8dp vertical padding sits outside the clipped, clickable
    // area, so the gaps between items ignore taps. Clipping before clickable keeps the ripple
    // inside the shape.
    Row(
        modifier = Modifier
            .padding(horizontal = 0.dp, vertical = 8.dp)
            .clip(FormDimens.defaultPadding)
            .clickable {
                onClick(libraryDetail)
            }
            .background(
                color = MaterialTheme.colors.surface,
                shape = FormDimens.defaultPadding
            )
            .fillMaxWidth()
            .padding(start = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // If libTitle is null, toString yields the text "null", which is then used as both the
        // title and the image description.
        val title = libraryDetail.libTitle.toString()

        // Image
        MyImage(
            R.drawable.default_book_512,
            title,
            modifier = Modifier
                .size(100.dp)
                .padding(vertical = 16.dp)
                .padding(end = 16.dp)
        )

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start
        ) {
            // Title
            Text(
                text = title,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(vertical = 12.dp)
            )

            // Views
            libraryDetail.totalFileViews?.takeIf { it.isNotBlank() }?.let {
                // The views row is drawn only when the view count is non-null and non-blank.
                Row {
                    MyImage(
                        R.drawable.views_24px,
                        stringResource(R.string.cd_views),
                        type = ImageType.Icon,
                        modifier = Modifier
                            .size(24.dp)
                            .padding(end = 8.dp)
                    )

                    Text(text = it)
                }
            }

            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

@Composable
fun PreviewDialog(previewUrl: String, onClose: () -> Unit) {
    // Dismissing the dialog by back press or outside tap calls the same onClose as the page's own
    // back action, so both paths close the preview the same way.
    Dialog(
        onDismissRequest = { onClose() },
        properties = DialogProperties()
    ) {
        PreviewPage(
            previewUrl,
            onBack = onClose
        )
    }
}
