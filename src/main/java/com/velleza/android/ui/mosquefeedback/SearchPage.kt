/*
 * Builds the mosque search screen as one scrolling list: a search form comes first, followed by
 * one row for each mosque result. Data flows one way from the view model. Cities and mosques come
 * from its collected formFlow state, and field values, the selected id and the searching flag come
 * from its input holders. Every edit, click and search is sent back through the model's callbacks
 * rather than kept locally. Once the list is scrolled past its first item, a floating button
 * appears that animates the list back to the top.
 */
package com.velleza.android.ui.mosquefeedback

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.data.entities.Masjid
import com.velleza.android.ui.components.Animated
import com.velleza.android.ui.components.ContentBoxIcon
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.autoMirror
import com.velleza.android.ui.components.screenPadding
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.MasjidCityField
import com.velleza.android.ui.components.form.NameField
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalFontSizes
import kotlinx.coroutines.launch
import locale.currentLanguage

/**
 * Draws one search result as a rounded, clickable card. The outer padding spaces the cards apart,
 * the clip keeps the click ripple inside the rounded shape, and the inner padding sits inside the
 * coloured background.
 */
@Composable
internal fun MosqueItem(
    details: Masjid.MasjidDetails,
    selected: Boolean = false,
    onClick: () -> Unit,
) {
    // A selected row gets the app's selectedBackground colour and every other row gets the theme
    // background, so at most the rows whose id matches the selection are highlighted.
    val color = if (selected) {
        LocalAppColors.current.selectedBackground
    } else {
        MaterialTheme.colors.background
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clip(RoundedCornerShape(14.dp))
            .clickable { onClick() }
            .background(color, RoundedCornerShape(14.dp))
            .padding(8.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null mosque number shows as an empty badge rather than failing.
            val masjidNumber = details.msjNumber.orEmpty()
            Box(
                modifier = Modifier
                    .background(MaterialTheme.colors.primary, RoundedCornerShape(14.dp))
                    .padding(4.dp)
                    .size(38.dp)
            ) {
                // With softWrap off and overflow Visible, a long number stays on one line and may
                // draw past the 38dp badge instead of wrapping or being cut off.
                Text(
                    masjidNumber,
                    modifier = Modifier.align(Alignment.Center),
                    color = MaterialTheme.colors.onPrimary,
                    fontSize = LocalFontSizes.current.medium,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Visible,
                    softWrap = false,
                )
            }

            Spacer(Modifier.width(8.dp))
            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .weight(1f)
            ) {
                // The elvis operator falls back to msjName only when lngMsjName is null. An empty
                // localized name is still shown as empty.
                Text(
                    details.lngMsjName ?: details.msjName.orEmpty(),
                    fontWeight = FontWeight.Medium,
                )

                Text(
                    details.lngAreaDesc.orEmpty(),
                    fontSize = LocalFontSizes.current.small,
                )

                Text(
                    details.lngBranchName.orEmpty(),
                    fontSize = LocalFontSizes.current.small,
                    fontWeight = FontWeight.Bold,
                )
            }
            MyImage(
                model = R.drawable.ic_arrow_right_light,
                null,
                modifier = Modifier
                    .padding(8.dp)
                    .height(12.dp)
                    .autoMirror(false),
                type = ImageType.Icon,
            )
        }
    }
}

/**
 * Renders the search form. It reads the current field values from model.input and sends each
 * change to a matching model callback.
 */
@Composable
internal fun SearchBox(
    model: MosqueFeedbackViewModel,
) {
    // collectAsState recomposes this form on each formFlow emission, which keeps the city list
    // current.
    val uiState = model.formFlow.collectAsState()
    val language = currentLanguage()

    Column(
        modifier = Modifier
            .padding(top = 30.dp)
            .screenPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ContentBoxIcon(
            icon = R.drawable.ic_search, stringResource(R.string.search),
            modifier = Modifier
                .offset(y = (-30).dp)
                .background(MaterialTheme.colors.background, CircleShape)
                .align(Alignment.CenterHorizontally),
        )

        Text(
            stringResource(R.string.search),
            modifier = Modifier.padding(bottom = 20.dp),
            fontWeight = FontWeight.Medium,
        )

        Row {
            MasjidCityField(
                label = stringResource(R.string.city),
                list = uiState.value.cities,
                city = model.input.city.value ?: uiState.value.cities.firstOrNull(),
                language = language,
                modifier = Modifier
                    .weight(1f)
            ) {
                model.onCityChanged(it)
            }
        }

        Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

        // Both fields have weight 1f, so they split the row's width equally around the spacer.
        Row {
            MasjidNumberField(
                modifier = Modifier.weight(1f),
                value = model.input.masjidNumber.value,
                onValueChange = model::onMasjidNumber
            )

            Spacer(modifier = Modifier.width(FormDimens.fieldSpacing))

            SearchField(
                modifier = Modifier.weight(1f),
                value = model.input.searchText.value,
                onValueChange = model::onSearch,
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The button is disabled while input.isSearching is true, so searchMosques cannot be
        // started again until the running search clears that flag.
        FormButton(
            text = stringResource(R.string.continue_label),
            colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.onSurface),
            enabled = !model.input.isSearching.value,
            onClick = model::searchMosques,
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Wraps NameField with the search label. A null value is shown as an empty string, and a
 * FocusRequester is remembered for each call site unless the caller passes one in.
 */
@Composable
internal fun SearchField(
    modifier: Modifier = Modifier,
    value: String? = null,
    onValueChange: (String) -> Unit = {},
    focusRequester: FocusRequester = remember { FocusRequester() },
) {
    NameField(
        label = stringResource(R.string.search_field),
        onValueChange = { onValueChange(it) },
        value = value.orEmpty(),
        modifier = modifier.focusRequester(focusRequester),
    )
}

/**
 * Same wrapper as SearchField, but with the mosque number label. The text is passed on unchanged,
 * with no numeric filtering here.
 */
@Composable
internal fun MasjidNumberField(
    modifier: Modifier = Modifier,
    value: String? = null,
    onValueChange: (String) -> Unit = {},
    focusRequester: FocusRequester = remember { FocusRequester() },
) {
    NameField(
        label = stringResource(R.string.masjid_number),
        onValueChange = { onValueChange(it) },
        value = value.orEmpty(),
        modifier = modifier.focusRequester(focusRequester),
    )
}

/**
 * Hosts the list and the scroll-to-top button in one full-size Box, so the button can be aligned
 * to the bottom-end corner over the list.
 */
@Composable
fun SearchPage(viewModel: MosqueFeedbackViewModel) {
    Box(modifier = Modifier.fillMaxSize()) {
        val uiState = viewModel.formFlow.collectAsState()

        val listState = rememberLazyListState()
        val coroutine = rememberCoroutineScope()

        // derivedStateOf only triggers recomposition when the boolean flips. Scrolling from index
        // 3 to 4 keeps it true and redraws nothing, while returning to index 0 makes it false.
        val showFab by remember {
            derivedStateOf { listState.firstVisibleItemIndex > 0 }
        }

        val input = viewModel.input
        // The search form is item 0, so the first mosque row is item 1. That is why showFab turns
        // true as soon as the form scrolls off. The 60dp bottom padding leaves empty space after
        // the last row.
        LazyColumn(
            modifier = Modifier.padding(top = 8.dp),
            state = listState,
            contentPadding = PaddingValues(bottom = 60.dp),
        ) {
            item {
                SearchBox(viewModel)
            }

            // No key is given, so rows are identified by position. A new result list re-binds rows
            // by index.
            items(uiState.value.mosques) { details ->
                MosqueItem(
                    details = details,
                    selected = input.selectedMosqueId.value == details.msjID,
                    onClick = { viewModel.selectMasjid(details) },
                )
            }
        }

        // Animated receives showFab as a lambda, so the button's visibility follows each change of
        // the derived state.
        Animated(
            { showFab },
            modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp)
        ) {
            IconButton(
                onClick = {
                    coroutine.launch {
                        // animateScrollToItem is a suspend function, so it runs in the remembered
                        // coroutine scope, which is cancelled when this composable leaves the
                        // composition.
                        listState.animateScrollToItem(0)
                    }
                },
            ) { ScrollToTopIcon.Invoke() }
        }
    }
}
