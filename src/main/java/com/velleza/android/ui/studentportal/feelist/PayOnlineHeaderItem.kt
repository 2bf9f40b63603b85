/*
 * Supplies a lazy-list item that draws one row: a localized pay-online label beside a
 * payment-options image loaded from a fixed address. Modifier order matters here. The 4dp bottom
 * padding comes before the background, so it stays outside the primary tint at 60% alpha and
 * leaves a gap to the next item. The 20dp padding comes after the background, so it insets the
 * content inside the tint, whose shape is defaultPadding.
 */
package com.velleza.android.ui.studentportal.feelist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.velleza.android.R
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.form.defaultPadding

// Header item of the fee list: "pay online" label next to the payment options image.
internal val PayOnlineHeaderItem: @Composable LazyItemScope.() -> Unit = {
                  Row(
              modifier = Modifier
            .padding(bottom = 4.dp)
            .background(
                MaterialTheme.colors.primary.copy(
                    alpha = 0.6F
                ), shape = defaultPadding
            )
            .padding(20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ){
            // Weighted children are measured after unweighted ones, so the label gets only the
            // width the image leaves and wraps when that is narrow.
            Text (
                text = stringResource(R.string.pay_online),
                modifier = Modifier.weight(1F)
            )
            MyImage(
                "https://studentportal.example/Content/images/payment-option.png",
                null,
                modifier = Modifier.widthIn(min = 150.dp),
                contentScale = ContentScale.Crop
            )
        }
}
