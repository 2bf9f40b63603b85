/*
 * Builds a search screen: a text field whose edits go to the view model together with the current
 * Context, and a list of results taken from the view model's results flow. The field shows the
 * view model's query, so the text on screen comes from the model. Tapping a non-null result first
 * calls the caller's onSearchItemClick and then tells the view model through onItemClick. A
 * remembered FocusRequester is created in SearchScreen and attached to the field.
 */
package com.velleza.android.ui.search

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.Route as SearchItem
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.NameField

/**
 * Wraps NameField with the localized search label and adds the focus requester to the caller's
 * modifier, so the caller's background and padding come first in the chain.
 */
@Composable
internal fun SearchField(
    modifier: Modifier = Modifier,
    query: String,
    onQueryChange: (String) -> Unit = {},
    focusRequester: FocusRequester
) {
    val searchLabel = stringResource(R.string.search)
    
    val innerModifier = modifier.focusRequester(focusRequester)
    NameField(
        label = searchLabel,
        value = query,
        modifier = innerModifier,
        onValueChange = onQueryChange
    )
}

@Composable
fun SearchScreen(
    onSearchItemClick: (SearchItem) -> Unit,
    model: SearchViewModel = hiltViewModel(),
) {
    // collectAsState with no initial value reads the flow's current value, and each new emission
    // recomposes the list.
    val results by model.resultsFlow.collectAsState()

    // Read during composition so the click lambda below can pass it on to onQueryChange.
    val context: Context = LocalContext.current

    // remember keeps one FocusRequester across recompositions; a fresh one each time would drop
    // any focus request that was made.
    val focusRequester = remember { FocusRequester() }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        GradientBackground(Modifier.fillMaxSize())

        Column(
            verticalArrangement = Arrangement.Top
        ) {

            // The query and focusRequester arguments are positional and match SearchField's
            // parameter order, so reordering those parameters would change what is passed.
            SearchField(
                modifier = Modifier
                    .background(
                        color = MaterialTheme.colors.surface,
                        shape = RectangleShape
                    )
                    .padding(20.dp),
                model.query.value,
                onQueryChange = { model.onQueryChange(it, context) },
                focusRequester
            )

            // When there are no results, nothing is drawn below the field.
            if (results.isNotEmpty()) {
                LazyColumn(contentPadding = PaddingValues(16.dp)) {
                    items(results) { item ->
                        Box(
                            modifier = Modifier
                                .padding(8.dp, 4.dp)
                                .clip(FormDimens.fieldShape)
                                .clickable {
                                    // A null item ignores the click, so neither callback runs.
                                    item?.let {
                                        onSearchItemClick(it)
                                        model.onItemClick(it)
                                    }
                                }
                        ) {
                            // A null item still takes up a row, shown with empty text.
                            Text(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clip(FormDimens.fieldShape)
                                    .background(MaterialTheme.colors.surface, FormDimens.fieldShape)
                                    .padding(20.dp),
                                text = if (item != null) stringResource(id = item.titleRes) else ""
                            )
                        }
                    }
                }
            }
        }
    }
}
