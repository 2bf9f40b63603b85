/*
 * Shows the privacy policy as expandable text whose collapsed line count is derived from the
 * height available to it. The extension on BoxWithConstraintsScope reads maxHeight, so it has to
 * be invoked inside a BoxWithConstraints.
 */
package com.velleza.android.ui.about

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.ScreenPadding
import com.velleza.android.ui.services.ExpandableText

internal object PrivacyPolicyContent {
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        // This value equals the column's 20 dp bottom padding and is taken off the height before
        // the height is split.
        val totalVerticalContainerPadding = 20f
        val verticalSpacingItemsSum = 15
        // An unbounded constraint makes this value Infinity, which the clamp below turns into 40
        // lines.
        val availableHeight: Float = maxHeight.value
        val adjustedHeight = availableHeight - totalVerticalContainerPadding
        val singleSpaceHeight = adjustedHeight / verticalSpacingItemsSum
        // For an 800 dp height, (800 - 20) / 15 = 52, and half of that is 26 collapsed lines.
        // Heights under 110 dp clamp to 3 lines, and heights over 1220 dp cap at 40.
        val halfSpace = singleSpaceHeight / 2
        Column(
            modifier = Modifier.padding(bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ExpandableText(
                text = stringResource(R.string.cv_privacy_policy_text),
                modifier = ScreenPadding
                    .applyTo(Modifier)
                    .padding(vertical = 16.dp)
                    .verticalScroll(rememberScrollState()),
                collapsedMaxLines = halfSpace.coerceIn(3f, 40f).toInt(),
            )
        }
    }
}
