/*
 * Lazy list item that reserves 30dp of empty height, the same amount as SocialMediaPageTopSpacer,
 * and draws nothing itself.
 */
package com.velleza.android.ui.mediacenter

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val SocialMediaPageBottomSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(30.dp))
}
