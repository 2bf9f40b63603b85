/*
 * Shows a labelled row of two sort buttons and reports the chosen sort code through onClick: 1 for
 * price and 3 for popularity. The selected parameter highlights the button whose code matches it,
 * and any other value leaves both buttons unhighlighted.
 */
package com.velleza.android.ui.hajj.campaign

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.SortButton
import com.velleza.android.ui.theme.LocalAppTypography

@Composable
fun SortKeys(
    onClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    selected: Int = 1
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label takes its font size from LocalAppTypography and has its own horizontal
        // padding, separate from the row's modifier.
        Text(
            text = stringResource(id = R.string.search_criteria),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.colors.onSurface,
            fontSize = LocalAppTypography.current.fontSize,
            fontWeight = FontWeight.Normal
        )

        // The caller's modifier applies to this row only, not to the surrounding column or to the
        // label above it.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Because remember is keyed on onClick, the same lambda is kept across recompositions
            // until the callback changes. Equal weights with fill split the row width evenly
            // between the two buttons.
            SortButton(
                name = stringResource(id = R.string.search_sort_price),
                selected = selected == 1,
                onClick = remember(onClick) { { onClick(1) } },
                modifier = Modifier
                    .height(IntrinsicSize.Max)
                    .weight(1f, true)
            )
            SortButton(
                name = stringResource(id = R.string.search_sort_popularity),
                selected = selected == 3,
                onClick = remember(onClick) { { onClick(3) } },
                modifier = Modifier
                    .height(IntrinsicSize.Max)
                    .weight(1f, true)
            )
        }
    }
}
