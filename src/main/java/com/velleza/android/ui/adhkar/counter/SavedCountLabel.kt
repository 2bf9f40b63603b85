/*
 * Composable that shows the saved-count text from the app's string resources; it takes no
 * parameters and keeps no state.
 */
package com.velleza.android.ui.adhkar.counter

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.velleza.android.R

@Composable
fun SavedCountLabel() {
    Text(text = stringResource(id = R.string.saved_count))
}
