/*
 * Builds button content as a horizontal row: a fixed-size icon image first, then one line of text
 * from a string resource. Both are centred vertically and packed to the start. The image and the
 * text are each looked up from resources on every composition.
 */
package com.velleza.android.ui.prayertimes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage

@Composable
internal fun RowScope.NextPrayerNearestMosqueButtonContent() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image is 26 dp square, with 6 dp of space before the text and 4 dp above and below,
        // so the row is at least 34 dp tall.
        MyImage(
            2131231360,
            stringResource(2131886804),
            Modifier
                .padding(end = 6.dp, top = 4.dp, bottom = 4.dp)
                .size(26.dp),
            type = ImageType.Icon
        )
        // A single line with an ellipsis stops long text from wrapping and pushing the button
        // taller.
        Text(text = stringResource(2131886886), overflow = TextOverflow.Ellipsis, maxLines = 1)
    }
}
