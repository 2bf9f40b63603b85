/*
 * Shows the student portal's digital library as a search field above a lazy list of detail items
 * followed by folders, plus a preview dialog, all driven by the view model's state flow.
 * DigitalLibraryScreen runs an auth check and then delegates to DigitalLibraryContent.
 * DigitalLibraryContent collects the state and sends user input back to the view model: search
 * text, opening a preview from an item and closing it. Each change the view model emits recomposes
 * the screen. LibraryFolder draws one tappable folder row, and its click handler comes from
 * LibraryFolderClick(folder, onRouteClick).
 */
@file:JvmName("DigitalLibraryScreenKt")

package com.velleza.android.ui.studentportal.digitallibrary

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.ui.base.AppBarState
import com.velleza.android.data.entities.StudentPortal
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.NameField
import com.velleza.android.ui.login.authcheck.AuthCheck
import com.velleza.android.ui.theme.grey20
import com.velleza.android.util.Utils

@Composable
fun DigitalLibraryContent(
    viewModel: DigitalLibraryViewModel,
    onRouteClick: (String) -> Unit
) {
    // collectAsState recomposes this function on every emission, so all branches below always read
    // one consistent snapshot of the state.
    val uiState by viewModel.state.collectAsState()
    val folders = uiState.libraryFolders
    Column {
        val keyboardController = LocalSoftwareKeyboardController.current
        // The search field sits outside the loading branch, so it stays visible and editable while
        // results load.
        NameField(
            placeholder = stringResource(id = R.string.search),
            value = uiState.searchText,
            modifier = Modifier.padding(16.dp),
            leadingIcon = {
                MyImage(
                    R.drawable.search,
                    contentDescription = stringResource(R.string.search),
                    type = ImageType.Icon
                )
            },
            trailingIcon = {
                if (uiState.searchText != "") {
                    // The clear icon appears only for non-empty text. The modifier order gives a
                    // 40dp circular touch area (8 + 24 + 8) with a 12dp glyph inside (24 − 6 − 6),
                    // and clipping before clickable keeps the ripple round.
                    MyImage(R.drawable.crossed, contentDescription = stringResource(R.string.cross), modifier = Modifier
                        .clip(CircleShape)
                        .clickable {
                            // Clearing hides the keyboard and resets the query to an empty string,
                            // which removes this icon on the next state.
                            keyboardController?.hide()
                            viewModel.search("")
                        }
                        .padding(8.dp)
                        .size(24.dp)
                        .padding(6.dp),
                        colorFilter = ColorFilter.tint(MaterialTheme.colors.onBackground),
                        type = ImageType.Icon)
                }
            },
            onValueChange = {
                viewModel.search(it)
            },
        )
        // While loading, the spinner replaces both the list and any open preview dialog.
        if (uiState.isLoading) {
            AwqafLoading()
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxHeight(1f),
                contentPadding = PaddingValues(horizontal = 16.dp),
            ) {
                // orEmpty turns a null list into no rows. Detail items always come before folders
                // in the same scroll.
                items(uiState.folderDetails.orEmpty()) { details ->
                    LibraryItem(details) { viewModel.showPreview(it) }
                }
                items(folders.orEmpty()) { folder ->
                    LibraryFolder(
                        folder,
                        onClick = LibraryFolderClick(folder, onRouteClick))
                }
            }
            // Both conditions must hold: the open flag alone with a null or blank URL shows
            // nothing. The check also makes the toString below operate on a non-null value.
            if (uiState.isPreviewOpen && !uiState.previewUrl.isNullOrBlank()) {
                PreviewDialog(
                    previewUrl = uiState.previewUrl.toString(),
                    onClose = { viewModel.hidePreview() },
                )
            }
        }
    }
}

@Composable
fun DigitalLibraryScreen(
    onComposing: (AppBarState) -> Unit,
    onRouteClick: (String) -> Unit,
    goBack: () -> Unit,
    viewModel : DigitalLibraryViewModel = hiltViewModel(),
) {
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)
    // The library content is composed only through AuthCheck with the "studentdashboard" key,
    // which also receives the app bar, routing and back callbacks.
    AuthCheck("studentdashboard", onComposing, onRouteClick, goBack) {
        DigitalLibraryContent(viewModel, onRouteClick)
    }
}

@Composable
internal fun LibraryFolder(
    item: StudentPortal.LibraryFolder,
    onClick: () -> Unit,
) {
    // Clipping to the shape before clickable confines the ripple to the rounded background.
    // Because fillMaxWidth comes before the start padding, the full-width row is tappable and only
    // its content is inset by 16dp.
    Row(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .clip(FormDimens.defaultShape)
            .clickable { onClick() }
            .background(MaterialTheme.colors.grey20, FormDimens.defaultShape)
            .fillMaxWidth()
            .padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 48dp box includes 16dp of end padding, leaving a 32dp tinted book glyph that acts as
        // the gap before the text.
        MyImage(R.drawable.book, contentDescription = item.folderDesc.toString(),
            modifier = Modifier
                .padding(vertical = 16.dp)
                .size(48.dp)
                .padding(end = 16.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.primary),
            type = ImageType.Icon)
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                item.folderDesc.toString(),
                modifier = Modifier.padding(vertical = 12.dp),
                fontWeight = FontWeight.Medium
            )
        }
    }
}
