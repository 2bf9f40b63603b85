/*
 * Shows placeholder content for empty or unavailable screens: NoData draws an optional image above
 * a centered message, and TemporarilyInactive draws a fixed notice. Both read their text from
 * string resources and dim it to 70% of the onSurface color.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velleza.android.R

/**
 * The default text is resolved from resources during composition, and the caller's modifier sizes
 * only the outer Box that centers the column.
 */
@Composable
@JvmName("NoData") // callable from the Java restart lambda
fun NoData(
    modifier: Modifier = Modifier,
    text: String = stringResource(R.string.no_data_message),
    image: Any? = null,
    imageSize: Dp = 100.dp,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null image renders text only; otherwise the message doubles as its content
            // description, and padding before size leaves a 20dp gap below a 100dp image.
            image?.let {
                MyImage(
                    it,
                    contentDescription = text,
                    modifier = Modifier
                        .padding(bottom = 20.dp)
                        .size(imageSize)
                )
            }
            Text(
                text = text,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                color = MaterialTheme.colors.onSurface.copy(alpha = 0.7f)
            )
        }
    }
}

@Composable
fun TemporarilyInactive(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so padding and fillMaxSize apply inside it;
    // TextAlign.Center centers lines horizontally, not vertically.
    Text(
        text = stringResource(R.string.temporarily_inactive),
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center,
        modifier = modifier
            .padding(16.dp)
            .fillMaxSize(),
        color = MaterialTheme.colors.onSurface.copy(alpha = 0.7f)
    )
}
