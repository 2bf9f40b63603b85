/*
 * Shows a full-screen dimmed overlay with a vertically scrolling column. The column stacks a round
 * fatwa icon, the CallForFatwaContent card and a close button. The icon is moved down and raised
 * in z-order so it overlaps the card's top edge. The scrim and the close button call onDismiss,
 * and the card gets it for its tiles.
 */
package com.velleza.android.ui.home.callforfatwa

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.velleza.android.R
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.theme.LocalAppColors

@Composable
fun CallForFatwaPopup(
    onDismiss: () -> Unit
) {
    // Any tap no child takes dismisses, including a tap on blank parts of the card. The tiles and
    // the close button handle their own clicks.
    Column(
        modifier = Modifier
            .clickable { onDismiss() }
            .fillMaxSize()
            .background(
                color = Color.Black.copy(alpha = 0.8f),
                shape = RectangleShape
            )
            .padding(start = 27.dp, top = 8.dp, end = 27.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // The image modifier measures 28dp plus 20dp padding a side, 68dp in all, and this Box is
        // drawn 60dp low, from 60 to 128dp. The card is laid out at 68dp and drawn at 88dp, so the
        // icon covers its top 40dp.
        Box(
            modifier = Modifier
                .offset(y = 60.dp)
                .zIndex(2f)
                .align(Alignment.CenterHorizontally)
        ) {
            MyImage(
                model = R.drawable.ic_fat_wa,
                contentDescription = stringResource(R.string.fatwa),
                modifier = Modifier
                    .background(LocalAppColors.current.secondaryVariantLight, CircleShape)
                    .border(6.dp, MaterialTheme.colors.surface, CircleShape)
                    .padding(20.dp)
                    .size(28.dp),
                type = ImageType.Icon,
                colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface),
            )
        }
        CallForFatwaContent(
            onDismiss = { onDismiss() }
        )
        // The 60dp padding counts from the card's layout bottom, and the card is drawn 20dp lower,
        // so the visible gap is about 40dp. Padding comes before background, so only the button
        // gets the circle.
        IconButton(
            onClick = { onDismiss() },
            modifier = Modifier
                .padding(top = 60.dp)
                .align(Alignment.CenterHorizontally)
                .background(MaterialTheme.colors.surface, CircleShape)
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = stringResource(R.string.fatwa)
            )
        }
    }
}
