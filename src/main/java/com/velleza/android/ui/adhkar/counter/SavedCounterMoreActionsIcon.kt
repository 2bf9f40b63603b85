/*
 * Draws a 24 dp more-actions icon for a saved counter, passing ImageType.Icon instead of a colour
 * filter.
 */
package com.velleza.android.ui.adhkar.counter

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.velleza.android.R
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage

@Composable
fun SavedCounterMoreActionsIcon() {
    // Its content description is the localized more-actions string, so screen readers can name the
    // control.
    MyImage(
                                            model = R.drawable.ic_more_horizontal, contentDescription = stringResource(id = R.string.more_actions), type = ImageType.Icon, modifier = Modifier.size(24.dp)
                                        )
}
