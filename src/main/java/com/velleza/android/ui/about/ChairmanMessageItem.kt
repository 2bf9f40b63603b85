/*
 * Renders the chairman's message as a single lazy-list item: a padded column with a medium-weight
 * greeting line and then an HTML body string, both read from string resources. Fixed spacers of
 * 20, 12 and 20 dp separate the parts from top to bottom, and the column adds 16 dp of vertical
 * padding around them.
 */
package com.velleza.android.ui.about

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.HtmlText
import com.velleza.android.ui.components.ScreenPadding
import com.velleza.android.ui.theme.LocalAppTypography

internal object ChairmanMessageItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        Column(
            modifier = ScreenPadding.applyTo(Modifier).padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = stringResource(R.string.dear_valued_customers),
                fontSize = LocalAppTypography.current.bodyLarge,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(12.dp))
            HtmlText(stringResource(R.string.empty_chairman_message))
            // This trailing 20 dp gap lies inside the item itself; ChairmanMessageBottomSpacer
            // placed after the item would add another 20 dp on top of it.
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}
