/*
 * Renders the About text as a single lazy-list item: a padded column that holds an 18 dp gap and
 * then the about string resource passed to HtmlText.
 */
package com.velleza.android.ui.about

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velleza.android.R
import com.velleza.android.ui.components.HtmlText
import com.velleza.android.ui.components.ScreenPadding
import androidx.compose.ui.unit.dp

internal object AboutTextItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        // ScreenPadding.applyTo sets the screen padding on a plain Modifier first, and the 16 dp
        // vertical padding is chained after it, so the column gets both.
        Column(
            modifier = ScreenPadding.applyTo(Modifier).padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(18.dp))
            // The text comes from a string resource, so it follows the current locale and
            // configuration.
            HtmlText(stringResource(R.string.empty_about_string))
        }
    }
}
