/*
 * Lays out three equal-width captioned place images in a row, with a centred description below.
 * The row builds a weighted modifier for each tile. Each tile stacks a single-line title over an
 * image, clipped together to the form unit shape.
 */
package com.velleza.android.ui.hajj.campaign.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.data.entities.Hajj
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.theme.LocalAppTypography

@Composable
fun HajjPlaceGallaryBox(campaign: Hajj.PackageDetail, modifier: Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Each tile has weight 1 and two 8 dp spacers sit between them, so on a 360 dp row each
        // tile is (360 − 16) / 3 ≈ 114.7 dp wide.
        Row(modifier = Modifier.fillMaxWidth(1f)) {
            // This local shadows the function's modifier parameter, so the caller's modifier
            // reaches only the outer Column.
            val modifier = Modifier.weight(1f)
            PlaceTextImage(R.drawable.mina, stringResource(id = R.string.mina), modifier = modifier, onClick = {})
            Spacer(modifier = Modifier.width(8.dp))
            val modifier1 = Modifier.weight(1f)
            PlaceTextImage(R.drawable.arafah, stringResource(id = R.string.arafah), modifier = modifier1, onClick = {})
            Spacer(modifier = Modifier.width(8.dp))
            val modifier2 = Modifier.weight(1f)
            PlaceTextImage(R.drawable.muzdalifa, stringResource(id = R.string.muzdalifa), modifier = modifier2, onClick = {})
        }
        // Size comes from the app typography composition local, so the text follows the current
        // theme.
        Text(text = stringResource(id = R.string.places_desc), modifier = Modifier.padding(top = 16.dp), fontSize = LocalAppTypography.current.body, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
    }
}

/**
 * image is untyped and goes straight to MyImage, so the types it accepts are set by MyImage.
 */
@Composable
internal fun PlaceTextImage(image: Any, title: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The clip is applied after the caller's modifier, so the caller's size and weight are in
    // place before the shape cuts title and image together.
    Column(modifier = modifier.clip(FormDimens.UnitShape), horizontalAlignment = Alignment.CenterHorizontally) {
        // Single line, no soft wrap and visible overflow let a title wider than the tile draw past
        // its edges, where the Column clip then cuts it.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(bottom = 8.dp),
            fontSize = LocalAppTypography.current.body,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Visible,
            softWrap = false,
            maxLines = 1
        )
        // The title doubles as the image's accessibility description.
        MyImage(image, contentDescription = title, modifier = Modifier.fillMaxWidth(1f))
    }
}
